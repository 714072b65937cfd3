/*
 * The values collection of a MapBuilder, with every operation delegated to the map. Adding is
 * rejected, because a value cannot enter a map without a key. Every mutating call runs `map.c()`
 * first and then changes the map itself. Size and emptiness come from the map.
 */
package app.mapview

import markers.MarkerInterface
import java.util.AbstractCollection
import kotlin.collections.builders.MapBuilder

class MapValues(val map: MapBuilder) : AbstractCollection<Any?>(), MarkerInterface {

    override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        // Clearing the values clears the whole map, keys included.
        map.clear()
    }

    override fun contains(element: Any?): Boolean {
        return map.containsValue(element)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return MapIterator(map, 2)
    }

    override fun remove(element: Any?): Boolean {
        map.c()
        // `map.i(element)` gives the slot holding a matching value, or a negative number when none
        // does. In that case the method returns false and the map is left unchanged.
        val i = map.i(element)
        if (i < 0) {
            return false
        }
        // Removing by value removes the whole mapping at that slot.
        map.l(i)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        map.c()
        // `AbstractCollection` carries out the bulk removal by iterating with `iterator()` and
        // removing through that iterator.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        map.c()
        return super.retainAll(elements)
    }

    override val size: Int
        get() = map.i
}
