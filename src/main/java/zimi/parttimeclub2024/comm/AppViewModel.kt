package zimi.parttimeclub2024.comm

import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import com.mivotec.core.BaseViewModel

/**
 * The app's ViewModel base: an expired login signs the user out.
 */
abstract class AppViewModel : BaseViewModel() {

    override fun clearLoginData() {
        UserSession.logout()
    }

    /** The first page replaces the list. */
    fun <T> updateLiveData(data: MutableLiveData<List<T>>, list: List<T>?) = data.updateLiveData(list)

    /** A later page is added to the end of the list. */
    fun <T> appendLiveData(data: MutableLiveData<List<T>>, list: List<T>?) = data.appendLiveData(list)

    @JvmName("updateList")
    fun <T> MutableLiveData<List<T>>.updateLiveData(list: List<T>?) {
        // A null list becomes empty, so observers never receive null.
        value = list.orEmpty()
    }

    @JvmName("appendList")
    fun <T> MutableLiveData<List<T>>.appendLiveData(list: List<T>?) {
        // With no list yet, appending starts from empty. A new list is assigned, so observers are
        // notified.
        value = value.orEmpty() + list.orEmpty()
    }
}
