package app.random.base

import java.util.Random

/** One Random per thread, made on the thread's first get(). */
class RandomThreadLocal : ThreadLocal<Random>() {
    /**
     * Each thread gets its own seed, so threads do not share a sequence.
     */
    override fun initialValue(): Random = Random()
}
