/*
 * Compares two values by casting both to Comparable. Kind 1 swaps the arguments to reverse the
 * order. The two shared instances are each other's `reversed()`.
 */
package app.sort

import java.util.Comparator

// kind 0 compares in natural order, any other kind in reverse order
class NaturalOrderComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            0 -> {
                // A value that is not Comparable throws ClassCastException, and a null argument
                // throws here as well.
                val comparable = a as Comparable<Any?>
                val comparable1 = b as Comparable<Any?>
                return comparable.compareTo(comparable1)
            }
            else -> {
                val comparable = a as Comparable<Any?>
                val comparable1 = b as Comparable<Any?>
                // Swapping the operands flips the sign: `compare(1, 2)` is negative for kind 0 and
                // positive here.
                return comparable1.compareTo(comparable)
            }
        }
    }

    override fun reversed(): Comparator<Any?> {
        return when (kind) {
            // Returning the other shared instance avoids allocating a new comparator on each
            // `reversed()` call.
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }

    companion object {
        @JvmField
        val NATURAL_ORDER = NaturalOrderComparator(0)
        @JvmField
        val REVERSE_ORDER = NaturalOrderComparator(1)
    }
}
