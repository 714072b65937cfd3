package util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's key-value store ("JZS", where the consent popup also writes). Every caller shares
 * the one store, whatever it passes to [of].
 */
class KvStore private constructor(val sharedPreferences: SharedPreferences) {

    fun get(key: String): String? = sharedPreferences.getString(key, null)

    /**
     * apply() writes to disk in the background. A get() right after still sees the new value from
     * memory.
     */
    fun put(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun of(owner: Any?): KvStore = KvStore(Utils.getApp().getSharedPreferences("JZS", Context.MODE_PRIVATE))
    }
}

fun appPrefs(owner: Any?): KvStore = KvStore.of(owner)
