/*
 * Binder stub that forwards an incoming result code and optional Bundle to a support-library
 * ResultReceiver. The constructor registers the object under the callback descriptor. onTransact
 * answers the interface query with that descriptor and treats FIRST_CALL_TRANSACTION as a send.
 * Every other code goes to Binder's default handling.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements ResultReceiverCallback {
    public static final int RESULT_NONE = 0;
    public final ResultReceiver receiver;

    public ResultReceiverBinder(ResultReceiver receiver) {
        this.receiver = receiver;
        // After this call, a local queryLocalInterface for the descriptor returns this same object
        // instead of a proxy.
        attachInterface(this, ResultReceiverCallback.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ResultReceiverCallback.DESCRIPTOR;
        Bundle resultData;
        // Only codes of the user transaction range carry an interface token, so system codes such
        // as the interface query are answered without checking it.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            int resultCode = data.readInt();
            // The int ahead of the bundle is a presence flag: 0 means null, and any other value
            // means a Bundle follows. For example, writing 5 and then 0 delivers send(5, null).
            if (data.readInt() != 0) {
                resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
                resultData = null;
            }
            this.receiver.send(resultCode, resultData);
            return true;
        }
    }
}
