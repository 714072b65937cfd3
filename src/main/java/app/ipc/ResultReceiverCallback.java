package app.ipc;

import android.os.IInterface;

/**
 * The binder interface a ResultReceiver is reached through.
 */
public interface ResultReceiverCallback extends IInterface {
    /**
     * Must match the descriptor the remote side uses, or binder calls are rejected.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
