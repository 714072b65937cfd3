/*
 * Untyped activity result contract: subclasses build the launch Intent from any input and parse
 * the result; there is no synchronous result by default.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class IntentContract
{
	abstract fun createIntent( context: Context, input: Any? ) : Intent
	abstract fun parseResult( resultCode: Int, intent: Intent? ) : Any
	open fun getSynchronousResult( context: Context, input: Any? ) : SynchronousResult<Any>? = null
}
