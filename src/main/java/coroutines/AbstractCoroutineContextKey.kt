package coroutines

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class AbstractCoroutineContextKey<E : Element>(baseKey: Key<*>, private val safeCast: (Element) -> E?) : Key<E> {

    /**
     * Resolves the root key through a chain of nested keys, so every key in the chain shares it.
     */
    private val topmostKey: Key<*> = (baseKey as? AbstractCoroutineContextKey<*>)?.topmostKey ?: baseKey

    internal fun isSubKey(key: Key<*>): Boolean {
        // Matches this key itself or the shared root key.
        return key === this || topmostKey === key
    }

    internal fun tryCast(element: Element): E? {
        return safeCast(element)
    }

}
