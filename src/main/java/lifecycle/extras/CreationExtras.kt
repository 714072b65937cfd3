/*
 * Base for typed lookup extras: entries sit in the shared extras map, each subclass decides how
 * get reads them.
 */
package lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

abstract class CreationExtras {

    val extras = mutableMapOf<Key<*>, Any?>()

    abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        // Only the maps are compared, so instances of different subclasses holding equal entries
        // count as equal.
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
