/*
 * Starts with a copy of another extras' entries, then reads and writes keys in its own map.
 */
package lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

class MutableCreationExtras(
    initialExtras: CreationExtras
) : CreationExtras() {

    init {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        extras += initialExtras.extras
    }

    override fun <T> get(key: Key<T>): T? = extras[key] as T?

    operator fun <T> set(key: Key<T>, t: T) {
        extras[key] = t
    }
}
