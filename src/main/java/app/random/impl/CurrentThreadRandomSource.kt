/*
 * Returns the calling thread's ThreadLocalRandom, so threads never share one generator instance.
 */
package app.random.impl

import app.random.base.RandomSource

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class CurrentThreadRandomSource : RandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
