/*
 * Creates the view model for the first type argument and ties its loading and toast LiveData to
 * the activity's popup and toast display, using the activity as lifecycle owner.
 */
package com.mivotec.core

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.mivotec.core.ext.toast
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var viewmodel: VM

    //viewModel初始化时 怎样绑定Loading状态和Error提示消息
    override fun initViewModel() {
        val type: Type = javaClass.genericSuperclass!!
        // Needs the concrete class's direct superclass to carry the view model class as its first
        // type argument; ViewModelProvider(this) then returns the same instance across
        // configuration changes.
        val vmCls = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewmodel = ViewModelProvider(this)[vmCls]
        viewmodel.loading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewmodel.toast.observe(this) {
            if (it.isNotEmpty()) {
                toast(this, it)
            }
        }
        // Logs the pairing, e.g. LoginActivity => LoginViewModel.
        JLog.i("${javaClass.simpleName} => ${viewmodel.javaClass.simpleName}")
    }

    companion object {
        /** The loading observer's body: show or hide the loading popup. */
        @JvmStatic
        fun handleLoadingState(activity: BaseMvvmActivity<*, *>, loading: Boolean): Any {
            if (loading) activity.showLoading() else activity.hideLoading()
            return Unit
        }

        /** The toast observer's body: empty messages are ignored. */
        @JvmStatic
        fun showToastMessage(activity: BaseMvvmActivity<*, *>, message: String): Any {
            if (message.isNotEmpty()) toast(activity, message)
            return Unit
        }
    }
}
