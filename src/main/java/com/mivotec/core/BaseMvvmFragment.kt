/*
 * Gives each fragment a ViewModel found by reflection from its first type argument, and drives
 * showLoading and hideLoading from that ViewModel's loading flag. The ViewModel is fetched in
 * onCreate from this fragment's own store, so viewmodel must not be read before onCreate has run.
 */
package com.mivotec.core

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var viewmodel: VM
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化viewModel
        val type = javaClass.genericSuperclass as ParameterizedType
        val tp = type.actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        val tClass = (tp as Class<VM>).kotlin
        val qualifiedName = tClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewmodel = ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", tClass)
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewmodel.loading.observe(this){
            if (it)showLoading() else hideLoading()
        }
    }
}
