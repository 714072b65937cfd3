/*
 * Runs API calls in viewModelScope and reports UI state through the loading and toast LiveData,
 * with loading observed by BaseMvvmFragment. launch runs the call on Dispatchers.IO and then hands
 * the reply to success. A code of "401" goes to clearLoginData instead, and any other reply goes
 * to failure. Loading is reset and complete runs after every outcome. Subclasses supply
 * clearLoginData.
 */
package com.mivotec.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {
    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val toast: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * 网络API请求
     * @param api = { ** } --> 自定义API接口
     * @param success = { ** } 请求成功后对返回数据的处理
     * @param complete = { ** } 自定义操作
     * @param failure = { ** } 自定义失败方法，默认为显示错误提示
     * @param isShowLoading = true --> 默认显示加载框，在api调用前显示，请求结束后隐藏
     */
    fun <T> launch(
        api: suspend () -> BaseResponse<T>?,
        success: (T?) -> Unit,
        failure: (Throwable) -> Unit = { showError(it) },
        complete: () -> Unit = {},
        isShowLoading: Boolean = true

    ) {
        viewModelScope.launch {
            try {
                if (isShowLoading) showLoading()
                val response =
                    withContext(Dispatchers.IO) { api() } ?: throw ZiMiThrowable("-1", "未知错误")
                when {
                    response.isSuccess -> //接口请求成功，并返回success
                        success(response.data)
                    // Here only clearLoginData runs; neither success nor failure is called.
                    response.isNotLogin -> //登录失效
                        clearLoginData()
                    else -> {
                        val throwable = ZiMiThrowable(response.code, response.message)
                        JLog.e("OKHTTP-->RESPONSE>>", response.toString())
                        throw throwable
                    }
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so it never reaches failure, though finally still runs.
                throw e
            } catch (e: Throwable) {
                JLog.e(e)
                failure(e)
            } finally {
                // This runs even when isShowLoading was false, so loading always ends false.
                hideLoading()
                complete()
            }
        }
    }

    fun showError(t: Throwable) {
        // A ZiMiThrowable shows its own msg, or a fallback text when msg is null; anything else is
        // treated as a network problem.
        when (t) {
            is ZiMiThrowable -> showToast(t.msg ?: "请求失败")
            else -> {
                JLog.e(t)
                showToast("请求失败,请检查网络")
            }
        }
    }

    /**
     * ViewModel 自己的hideAndShow方法，自己来处理加载框的显示和隐藏
     */
    //显示加载框
    fun showLoading() {
        loading.value = true
    }

    //隐藏加载框
    fun hideLoading() {
        loading.value = false
    }
    fun showToast(msg:String){
        toast.value = msg
        JLog.e("Toast",msg)
    }
    /**
     * 无权限或登录失效处理
     */
    abstract fun clearLoginData()

}
