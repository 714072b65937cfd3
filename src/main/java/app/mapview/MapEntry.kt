/*
 * A live view of one slot of a MapBuilder. The key is read from `map.a[index]` and the value from
 * `map.b[index]` on every access, so later changes to the map show through this entry. `equals`
 * and `hashCode` depend only on the key and the value, so this entry matches any `Map.Entry` with
 * equal contents. `setValue` writes straight into the map's values array.
 */
package app.mapview

import markers.MarkerInterface
import kotlin.collections.builders.MapBuilder

class MapEntry(val map: MapBuilder, val index: Int) : MutableMap.MutableEntry<Any?, Any?>, MarkerInterface {

    override fun equals(other: Any?): Boolean {
        if (other is Map.Entry<*, *>) {
            val entry = other as Map.Entry<Any?, Any?>
            if (entry.key == key && entry.value == value) {
                return true
            }
        }
        return false
    }

    override val key: Any?
        get() = map.a[index]

    override val value: Any?
        get() {
            val values = map.b!!
            return values[index]
        }

    /**
     * A null key or value counts as 0, so key hash 3 with value hash 5 gives 3 xor 5 = 6, and a
     * null key with value hash 5 gives 5.
     */
    override fun hashCode(): Int {
        val key = key
        val i = key?.hashCode() ?: 0
        val value = value
        return i xor (value?.hashCode() ?: 0)
    }

    override fun setValue(newValue: Any?): Any? {
        val map = this.map
        // `map.c()` runs before anything is read or written, so whatever it checks happens before
        // the map's arrays change.
        map.c()
        var values = map.b
        // the values array is created lazily on the first write
        if (values == null) {
            val length = map.a.size
            if (length < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            // The new values array has the same length as the keys array, so every key slot, this
            // `index` included, has a matching value slot.
            values = arrayOfNulls(length)
            map.b = values
        }
        val slot = index
        // The previous value is read before it is overwritten and then returned, as
        // `MutableEntry.setValue` requires.
        val oldValue = values[slot]
        values[slot] = newValue
        return oldValue
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
