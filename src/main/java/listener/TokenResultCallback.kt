package listener

import com.mivotec.core.JLog
import com.umeng.umverify.listener.UMTokenResultListener

/**
 * One-click sign-in results that only need to be logged, chosen by [kind] (23: the set-up at
 * the user's consent on the splash screen).
 */
class TokenResultCallback(val kind: Int) : UMTokenResultListener {
    override fun onTokenSuccess(result: String?) {
        JLog.i("UMVerify($kind)", result.orEmpty())
    }

    override fun onTokenFailed(result: String?) {
        JLog.e("UMVerify($kind)", result.orEmpty())
    }
}
