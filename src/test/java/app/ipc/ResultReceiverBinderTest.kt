/*
 * Sends a hand-built parcel through ResultReceiverBinder and checks that the result code and
 * bundle reach the wrapped receiver.
 */
package app.ipc

import android.os.Bundle
import android.os.Parcel
import android.support.v4.os.ResultReceiver
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultReceiverBinderTest {

    @Test
    fun aResultSentThroughTheBinderReachesTheReceiver() {
        var received: Pair<Int, String?>? = null
        // A null handler makes onReceiveResult run on the calling thread, so received is set
        // before the assert.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                received = resultCode to resultData?.getString("path")
            }
        }
        val data = Parcel.obtain()
        data.writeInterfaceToken(ResultReceiverCallback.DESCRIPTOR)
        data.writeInt(7)
        // The 1 before the bundle is the usual AIDL marker for a non-null parcelable that follows.
        data.writeInt(1)
        bundleOf("path" to "/a.jpg").writeToParcel(data, 0)
        ResultReceiverBinder(receiver).transact(1, data, Parcel.obtain(), 0)
        assertEquals(7 to "/a.jpg", received)
    }
}
