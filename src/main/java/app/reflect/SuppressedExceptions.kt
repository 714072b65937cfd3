/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed by reflection once, keeping the
 * first public and nullable so callers check it before invoking.
 */
package app.reflect

import java.lang.reflect.Method

object SuppressedExceptions {
    // null when the runtime has no Throwable.addSuppressed(Throwable)
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && (it.parameterTypes.singleOrNull() == Throwable::class.java)
    }

    private val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
    }
}
