/*
 * Holds the four form fields as LiveData and funnels every change into mergeData, so a single
 * observer hears any edit. isFullData decides completeness. updateResume sends the fields to the
 * server and, on success, copies them into UserSession before calling back.
 */
package zimi.parttimeclub2024.ui.resume.sample

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.UserInfoBean

class ImproveResumeViewModel: AppViewModel() {
    val birthday by lazy { MutableLiveData<String?>() }
    val sex by lazy { MutableLiveData<String?>() }
    val name by lazy { MutableLiveData<String?>() }
    val identity by lazy { MutableLiveData<String?>() }
    /**
     * Each emission is just the latest changed field's value, not a combined value, so readers
     * must check the fields themselves.
     */
    val mergeData by lazy { MediatorLiveData<String>() }

    /**
     * Touching the lazy fields here creates them when the ViewModel is constructed.
     */
    init {
        // Re-emit every form field change through mergeData
        mergeData.addSource(birthday) {
            mergeData.value = it
        }
        mergeData.addSource(sex) {
            mergeData.value = it
        }
        mergeData.addSource(name) {
            mergeData.value = it
        }
        mergeData.addSource(identity) {
            mergeData.value = it
        }
    }

    /**
     * Birthday and sex only need to be non-null, while name and identity must also be non-empty.
     */
    fun isFullData()  = birthday.value != null
            && sex.value != null
            && !name.value.isNullOrEmpty()
            && !identity.value.isNullOrEmpty()

    fun updateResume(success: () -> Unit) {
        launch({
            // Null fields are sent as empty strings.
            HttpRequest.create().updateResume(
                name.value.orEmpty(), sex.value.orEmpty(), birthday.value.orEmpty(), identity.value.orEmpty())
        }, {
            // The session receives the raw values, which may be null, unlike the request.
            UserSession.updateUserInfo(
                UserInfoBean(
                    birthday = birthday.value,
                    gender = sex.value,
                    identity = identity.value,
                    name = name.value
                )
            )
            success.invoke()
        }, isShowLoading = true)
    }
}
