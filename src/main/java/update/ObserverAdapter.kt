package update

import androidx.lifecycle.Observer

/**
 * Hands each value of the observed live data to [handler]; kind 0 is the update info.
 */
class ObserverAdapter<T>(val kind: Int, private val handler: (T?) -> Unit) : Observer<T> {
    /**
     * kind is not read here. Every value goes to the handler unchanged.
     */
    override fun onChanged(value: T) {
        handler(value)
    }
}
