package app.random.base

import java.util.Random

/** Gives the java.util.Random to draw from; subclasses choose per-thread instances. */
abstract class RandomSource {
    /**
     * java.util.Random is thread-safe, but sharing one instance across threads contends.
     */
    abstract fun getRandom(): Random
}
