package y2

import kotlin.coroutines.CoroutineContext.Element as e_2
import kotlin.coroutines.CoroutineContext.Key as f_2

abstract class a_2<E : e_2>(baseKey: f_2<*>, private val safeCast: (e_2) -> E?) : f_2<E> {

    /**
     * Resolves the root key through a chain of nested keys, so every key in the chain shares it.
     */
    private val topmostKey: f_2<*> = (baseKey as? a_2<*>)?.topmostKey ?: baseKey

    internal fun isSubKey(key: f_2<*>): Boolean {
        // Matches this key itself or the shared root key.
        return key === this || topmostKey === key
    }

    internal fun tryCast(element: e_2): E? {
        return safeCast(element)
    }

}
