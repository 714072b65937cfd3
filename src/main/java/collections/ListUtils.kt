package collections

/** List helpers used from the resume screen's picker results. */
object ListUtils {
    /** The element at [index], or null when [list] has no such index. */
    @JvmStatic
    fun getOrNull(index: Int, list: List<*>?): Any? = list?.getOrNull(index)
}
