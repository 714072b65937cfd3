/*
 * Forwards a system back-invoked event to one target, chosen by the integer kind: an action
 * callback, an activity's back-pressed dispatcher, a back handler, or, for any other code, a
 * Runnable.
 */
package app.back

import android.window.OnBackInvokedCallback

import androidx.activity.ComponentActivity

import functions.ActionCallback

class BackInvokedCallbackAdapter(
    val kind: Int,
    val target: Any
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            KIND_ACTION_CALLBACK -> (target as ActionCallback).invoke()
            KIND_BACK_HANDLER -> (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            KIND_BACK_INVOKED -> (target as BackInvokedHandler).handleBack()
            else -> (target as Runnable).run()
        }
    }

    private companion object {
        private const val KIND_BACK_INVOKED = 0
        private const val KIND_ACTION_CALLBACK = 1
        private const val KIND_BACK_HANDLER = 2
    }
}
