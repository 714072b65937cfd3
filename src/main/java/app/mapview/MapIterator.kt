/*
 * Walks the slots of a MapBuilder and yields entries, keys or values, depending on `kind`. The
 * constructor stores the map, clears `lastIndex` to -1 and records `map.h` as the expected
 * modification count. It then calls `advance()` once before the first `next()`. Each `next()`
 * checks that count, throws `NoSuchElementException` once `index` reaches `map.f`, and records the
 * returned slot in `lastIndex`. It calls `advance()` again before returning.
 */
package app.mapview

import iterators.BaseIterator
import markers.MarkerInterface
import kotlin.collections.builders.MapBuilder

// kind 0 walks the entries of the map, 1 its keys, any other kind its values
class MapIterator(map: MapBuilder, val kind: Int) : BaseIterator(0), MutableIterator<Any?>, MarkerInterface {

    init {
        this.map = map
        lastIndex = -1
        // `checkForComodification` in `next()` is compared against this snapshot of `map.h`, taken
        // when the iterator is created.
        expectedModCount = map.h
        advance()
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                checkForComodification()
                val index = this.index
                val map = this.map as MapBuilder
                // `map.f` is the exclusive upper bound of slots; if `index` has reached it,
                // nothing is left to return.
                if (index >= map.f) {
                    throw NoSuchElementException()
                }
                this.index += 1
                // `lastIndex` keeps the slot that `next()` just handed out, even after `advance()`
                // moves `index` on.
                lastIndex = index
                // The entry is bound to the slot, not to a copy, so `setValue` on it writes into
                // the map.
                val entry = MapEntry(map, index)
                advance()
                return entry
            }
            1 -> {
                checkForComodification()
                val index = this.index
                val map = this.map as MapBuilder
                if (index >= map.f) {
                    throw NoSuchElementException()
                }
                this.index += 1
                lastIndex = index
                val result = map.a[index]
                advance()
                return result
            }
            else -> {
                checkForComodification()
                val index = this.index
                val map = this.map as MapBuilder
                if (index >= map.f) {
                    throw NoSuchElementException()
                }
                this.index += 1
                lastIndex = index
                val values = map.b!!
                // The value is read at `lastIndex`, which holds the same slot that `index` held
                // before it was incremented.
                val result = values[lastIndex]
                advance()
                return result
            }
        }
    }
}
