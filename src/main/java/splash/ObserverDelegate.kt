/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to it. Every member ignores kind, because each when has only an else branch.
 */
package splash

import androidx.lifecycle.Observer
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [delegate]; equality follows the wrapped function.
 */
class ObserverDelegate
(
	val kind: Int,
	val delegate: OneArgFunction
) : Observer<Any?>, FunctionAdapter
{
	override fun getFunctionDelegate(): Function<*> { return when ( kind )
	{
		else -> delegate
	} }
	override fun onChanged( p0: Any? ) { when ( kind )
	{
		else -> delegate.invoke( p0 )
	} }
	// Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so a new
	// wrapper of the same function matches one already registered; hashCode agrees.
	override fun equals( other: Any? ): Boolean { return when ( kind )
	{
		else -> ( other is Observer<*> ) && other is FunctionAdapter && delegate == other.functionDelegate
	} }
	override fun hashCode(): Int { return when ( kind )
	{
		else -> delegate.hashCode()
	} }
}
