/*
 * Keeps the state for one position's detail screen and sends the network requests that update it.
 * This state is the position detail, the collected and applied flags, and a list of recommended
 * positions. initLiveData or setPositionDetailData must run first, because the detail refresh,
 * collect, cancel and sign-up calls all depend on mPositionDetailData, and the last three read the
 * position id from its value. collectState and applyState copy the detail's is_collect and
 * is_apply values and are then changed by each collect, cancel or sign-up success. A resume update
 * is followed by a user-info request, whose result is saved into UserSession before the caller's
 * callback runs.
 */
package zimi.parttimeclub2024.ui.position

import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import com.google.gson.reflect.TypeToken
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.net.model.PositionDetailBean

class PositionDetailViewModel: AppViewModel() {

    /**
     * Uses one fixed key for every instance, while the detail live data builds its key from the
     * position id.
     */
    val recommendList: AppLiveData<MutableList<PositionBean>> by lazy { RecommendListLiveData() }

    val collectState by lazy { MutableLiveData<Boolean>() }
    val applyState by lazy { MutableLiveData<Boolean>() }


    private class RecommendListLiveData :
        AppLiveData<MutableList<PositionBean>>("OKHttp-RecommendPosition") {
        override fun dataType(): Type {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson knows the
            // element type is PositionBean despite erasure.
            return object : TypeToken<MutableList<PositionBean>>() {}.type
        }
    }

    private class PositionDetailLiveData(key: String) :
        AppLiveData<PositionDetailBean>(key) {
        override fun dataType(): Type {
            return PositionDetailBean::class.java
        }
    }

    /**
     * While this is null, positionDetail drops its result and the collect, cancel and sign-up
     * calls find no id.
     */
    private var mPositionDetailData: MutableLiveData<PositionDetailBean>? = null


    // With an id the detail is kept in a cached live data keyed by that id
    fun initLiveData(id: String?) {
        mPositionDetailData = if (!id.isNullOrEmpty()) {
            PositionDetailLiveData("OKHttp-PositionDetail-$id")
        } else {
            MutableLiveData()
        }
        // If the new live data already holds a value, the two flags are filled at once, before any
        // request returns.
        if (mPositionDetailData?.value != null) {
            collectState.value = mPositionDetailData?.value.let { if (it != null) it.is_collect else false }
            applyState.value = mPositionDetailData?.value.let { if (it != null) it.is_apply else false }
        }
    }

    fun setPositionDetailData(data: MutableLiveData<PositionDetailBean>?) {
        this.mPositionDetailData = data
    }

    //----------------------------岗位详情----------------------------------
    fun positionDetail(id: String?) {
        // Loading is shown only when no detail is held yet, so refreshing a displayed position
        // stays quiet.
        launch({
            // A null id is sent as an empty string.
            return@launch HttpRequest.create().positionDetail(id ?: "")
        }, { data ->
            if (data == null) {
                throw ZiMiThrowable("-1000", "数据异常")
            }
            collectState.value = data.is_collect
            applyState.value = data.is_apply
            mPositionDetailData?.value = data
        }, {
            showError(it)
            // On failure the held detail is cleared to null.
            mPositionDetailData?.value = null
        }, isShowLoading = mPositionDetailData?.value == null)
    }

    //----------------------------推荐岗位----------------------------------
    fun recommendList() {
        // A null response or null item_list leaves recommendList null.
        launch({
            return@launch HttpRequest.create().recommendList()
        }, { data ->
            this.recommendList.value = data?.item_list?.toMutableList()
        }, {
            this.recommendList.value = null
        }, isShowLoading = false)
    }

    //----------------------------收藏岗位----------------------------------
    fun collectPosition() {
        // The id is read once, when the call is made, not when the request runs.
        val pid = mPositionDetailData?.value?.id
        launch({
            // An empty or missing id throws inside the request block instead of sending the
            // request.
            if (pid.isNullOrEmpty()) {
                throw Throwable("position id can not be null!")
            } else {
                return@launch HttpRequest.create().collectPosition(pid)
            }
        }, {
            showToast("收藏成功")
            collectState.value = true
        })
    }

    //----------------------------取消收藏----------------------------------
    fun cancelCollectPosition() {
        val pid = mPositionDetailData?.value?.id
        launch({
            if (pid.isNullOrEmpty()) {
                throw Throwable("position id can not be null!")
            } else {
                return@launch HttpRequest.create().cancelCollectPosition(pid)
            }
        }, {
            showToast("取消收藏")
            collectState.value = false
        })
    }

    //----------------------------报名----------------------------------
    fun signupPosition(success: () -> Any?) {
        val pid = mPositionDetailData?.value?.id
        launch({
            if (pid.isNullOrEmpty()) {
                throw Throwable("position id can not be null!")
            }
            // Past the guard, pid is smart-cast to non-null.
            return@launch HttpRequest.create().signupPosition(pid)
        }, {
            showToast("报名成功")
            applyState.value = true
            // The caller's callback runs only after applyState is set to true.
            success.invoke()
        })
    }

    //----------------------------一键登录----------------------------------
    fun fastLogin(token: String, failure: () -> Unit) {
        launch(api = {
            HttpRequest.create().fastLogin(token)
        }, success = { data ->
            if (data == null) {
                // A null result throws before UserSession.saveLogin, so nothing is saved.
                throw ZiMiThrowable("0", "登录失败！")
            }
            UserSession.saveLogin(data.mobile, data)
        }, failure = {
            showError(it)
            failure.invoke()
        })
    }


    //----------------------------获取用户信息----------------------------------
    private fun getUserInfo(success: () -> Any?) {
        // Private, and reached only from updateResume's success block.
        launch(api = {
            HttpRequest.create().getUserInfo()
        }, success = { data ->
            UserSession.saveUserInfo(data)
            success.invoke()
        }, failure = {
            showError(it)
        }, isShowLoading = true)
    }

    val positionDetailData: MutableLiveData<PositionDetailBean>?
        get() = mPositionDetailData

    //----------------------------修改简历----------------------------------
    fun updateResume(name: String, gender: String, birthday: String, identity: String, success: () -> Any?) {
        launch({
            return@launch HttpRequest.create()
                .updateResume(name,gender,birthday, identity)
        }, {
            // The caller's success callback is not run here; it is passed on and runs only when
            // the user-info request succeeds.
            getUserInfo(success)
        })
    }
}
