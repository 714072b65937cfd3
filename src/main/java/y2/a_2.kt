package y2

abstract class a_2(baseKey: f_2, private val safeCast: (e_2) -> e_2?) : f_2 {

    /**
     * Resolves the root key through a chain of nested keys, so every key in the chain shares it.
     */
    private val topmostKey: f_2 = (baseKey as? a_2)?.topmostKey ?: baseKey

    internal fun isSubKey(key: f_2): Boolean {
        // Matches this key itself or the shared root key.
        return key === this || topmostKey === key
    }

    internal fun tryCast(element: e_2): e_2? {
        return safeCast(element)
    }

}
