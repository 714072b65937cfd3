/*
 * Inflates the binding by reflection, then onViewCreated runs initView and registers an observer
 * that runs initData on the first ON_RESUME. isViewCreated follows the view, but isDataLoaded is
 * cleared only in onDestroy, so a view rebuilt from the back stack gets initView again but not
 * initData. It also holds a shared loading popup, forwards permission prompts to a BaseActivity
 * host and turns errors into toasts.
 */
package com.mivotec.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mivotec.core.ext.toast
import com.mivotec.core.utils.LoadingView
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var isDataLoaded = false

    private var isViewCreated = false

    lateinit var vb: VB

    /**
     * Built on first use with requireContext, so the first access must come while the fragment is
     * attached; one popup is then reused by every showLoading and hideLoading.
     */
    val loading: BasePopupView by lazy {
        LoadingView(requireContext()).apply {
            popupInfo = PopupInfo().apply {
                a = true
                b = true
                c = false
            }
        }
    }

    /**
     * Empty extras mean view models made through the default factory get none of this fragment's
     * default extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    fun hidePermission() {
        if (requireActivity() is BaseActivity<*>)
            (requireActivity() as BaseActivity<*>).hidePermission()
    }

    /**
     * 隐藏加载图使用 xpopup的loading库
     */
    open fun hideLoading() {
        loading.dismiss()
    }

    /**
     * 边缘监听范围
     */
    open fun onApplyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { v, insets ->
            // 顶部留出系统栏高度
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, right and bottom padding are overwritten with zero, and the insets are
            // returned unconsumed.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    /**
     * viewBinding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs the concrete class's direct superclass to be parameterized with the binding class
        // as its second type argument, e.g. a subclass of BaseLoadMoreFragment<SomeVM,
        // SomeBinding>; otherwise the cast or the index fails.
        val type: Type = javaClass.genericSuperclass!!
        val c = (type as ParameterizedType).actualTypeArguments[1] as Class<*>
        val method: Method =
            c.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // Generated bindings expose a static inflate, hence the null receiver; false leaves
        // attaching the root to the fragment manager.
        vb = method.invoke(null, inflater, container, false) as VB
        return vb.root
    }

    override fun onDestroy() {
        isDataLoaded = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initView()
        observeLifecycle()
    }

    fun showError(t: Throwable) {
        // A ZiMiThrowable shows its own code and message, e.g. code 401 with msg Expired becomes
        // [401]Expired, and is not logged.
        if (t is ZiMiThrowable) {
            toast(this, "[${t.code}]${t.msg}")
            return
        }
        JLog.e(t)
        toast(this, "请求失败,请检查网络")
    }

    open fun showLoading() {
        loading.show()
    }

    fun showPermission(content: String) {
        if (requireActivity() is BaseActivity<*>)
            (requireActivity() as BaseActivity<*>).showPermission(content)
    }

    /**
     * 在 ON_RESUME 时加载数据
     */
    private fun observeLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && isViewCreated && !isDataLoaded) {
                initData()
                isDataLoaded = true
            }
        })
    }

    /**
     * 在 ON_RESUME 执行
     */
    abstract fun initData()

    /**
     * 界面初始化控件
     */
    abstract fun initView()

    companion object {
        /**
         * The body of onApplyWindowInsets' listener: top padding of the system bar height only.
         */
        @JvmStatic
        fun applyInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, 0)
            return insets
        }
    }
}
