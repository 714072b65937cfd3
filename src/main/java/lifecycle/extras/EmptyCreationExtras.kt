/*
 * Extras whose lookups always return null.
 */
package lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

object EmptyCreationExtras : CreationExtras() {

    /**
     * Ignores the map, even if something put entries into it.
     */
    override fun <T> get(key: Key<T>): T? = null
}
