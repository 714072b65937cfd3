package collections

/**
 * List helpers for Java callers.
 */
object ArrayHelper {
    /** A read-only list holding the array's elements in order. */
    @JvmStatic
    fun <T> listOf(array: Array<T>): List<T> = array.toList()
}
