/*
 * Returns the Random that its own RandomThreadLocal field yields on each call.
 */
package app.random.base

import java.util.Random

class ThreadLocalRandomSource : RandomSource() {
    val threadLocal: RandomThreadLocal = RandomThreadLocal()

    override fun getRandom(): Random = threadLocal.get()
}
