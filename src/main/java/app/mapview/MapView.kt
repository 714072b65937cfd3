/*
 * The entry set or key set of a MapBuilder, with every operation forwarded to the map. For both
 * kinds, adding is rejected and clearing empties the whole map. Size and emptiness come from the
 * map. Lookups use `map.f` and `map.e` for entries and `containsKey` for keys. Removals find the
 * slot with `map.h` and delete it with `map.l`, and each mutating call runs `map.c()` before
 * touching the map.
 */
package app.mapview

import collections.AbstractCollectionBase
import kotlin.collections.builders.MapBuilder

// kind 0 is the entry set of the map, any other kind its key set
class MapView(val map: MapBuilder, val kind: Int) : AbstractCollectionBase(0) {

    override fun add(element: Any?): Boolean {
        when (kind) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        when (kind) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun clear() {
        when (kind) {
            0 -> map.clear()
            else -> map.clear()
        }
    }

    override fun contains(element: Any?): Boolean {
        when (kind) {
            // Anything that is not a `Map.Entry` is rejected before the map is consulted.
            0 -> return element is Map.Entry<*, *> && map.f(element)
            else -> return map.containsKey(element)
        }
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return when (kind) {
            // The entry kind hands the whole collection to `map.e`, while the key kind uses the
            // inherited element-by-element check.
            0 -> map.e(elements)
            else -> super.containsAll(elements)
        }
    }

    override val size: Int
        get() = map.i

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return when (kind) {
            0 -> MapIterator(map, 0)
            else -> MapIterator(map, 1)
        }
    }

    override fun remove(element: Any?): Boolean {
        when (kind) {
            0 -> {
                val removed: Boolean
                // A non-entry argument returns false without calling `map.c()`.
                if (element !is Map.Entry<*, *>) {
                    removed = false
                } else {
                    map.c()
                    // The slot is found by the entry's key alone, so the value is compared
                    // separately below.
                    val index = map.h(element.key)
                    var result = false
                    // an entry is only removed when its value matches as well
                    if (index >= 0) {
                        val values = map.b!!
                        // For example, if the map holds "a" to 1, removing the entry "a" to 2
                        // finds the slot for "a" but returns false, and the mapping stays.
                        if (values[index] == element.value) {
                            map.l(index)
                            result = true
                        }
                    }
                    removed = result
                }
                return removed
            }
            else -> {
                map.c()
                // A negative slot means the key is absent, so nothing is removed.
                val index = map.h(element)
                if (index < 0) {
                    return false
                }
                map.l(index)
                return true
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        map.c()
        // `map.c()` runs before the inherited bulk removal, even when nothing ends up removed.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        map.c()
        return super.retainAll(elements)
    }
}
