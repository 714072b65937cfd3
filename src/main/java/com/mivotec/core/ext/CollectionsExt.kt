/*
 * Index lookup over any Iterable, stopping at the first match.
 */
package com.mivotec.core.ext

/**
 * 返回第一个满足条件的元素下标，没有则返回-1
 */
fun <T> Iterable<T>.findIndex(predicate: (T) -> Boolean): Int {
    forEachIndexed { index, item ->
        if (predicate(item)) {
            // This return exits findIndex itself, because forEachIndexed is inline.
            return index
        }
    }
    return -1
}
