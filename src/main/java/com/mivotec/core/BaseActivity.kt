package com.mivotec.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mivotec.core.databinding.ViewPermissionBinding
import com.mivotec.core.ext.toast
import com.mivotec.core.utils.LoadingView
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the ViewBinding named by the VB type argument, shows it edge to
 * edge, then runs initViewModel, initView and initData. It also owns the loading popup and the
 * permission banner shown while a system permission dialog is up.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before initView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: VB

    /**
     * Created on first use; the popup is not dismissed on outside touch.
     */
    val loading: BasePopupView by lazy {
        LoadingView(this).apply {
            popupInfo = PopupInfo().apply {
                a = true
                b = true
                c = false
            }
        }
    }

    /** The permission banner, added over the content on the first showPermission. */
    private var permissionBinding: ViewPermissionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws under the system bars, so the root insets listener below adds the bottom
        // padding.
        enableEdgeToEdge()
        vb = inflateBinding()
        setContentView(vb.root)
        ViewCompat.setOnApplyWindowInsetsListener(vb.root) { v, insets -> applyRootInsets(v, insets) }
        // View models are ready before initView, and views are ready before initData.
        initViewModel()
        initView()
        initData()
    }

    /**
     * Calls the static inflate(LayoutInflater) of the ViewBinding class given as a type argument
     * somewhere up the class hierarchy (BaseActivity<VB>, BaseMvvmActivity<VM, VB>, ...).
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Walks up from the concrete class, so the nearest superclass that names a ViewBinding
        // class wins.
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                val bindingClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (bindingClass != null) {
                    // inflate is static, so invoke gets null as its receiver. A binding class
                    // without inflate(LayoutInflater) throws NoSuchMethodException.
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, layoutInflater) as VB
                }
            }
            cls = cls.superclass
        }
        // Reached when every type argument up the chain is still a type variable, such as in a
        // subclass that is itself generic in VB.
        throw IllegalStateException("${javaClass.simpleName} names no ViewBinding type argument")
    }

    /**
     * viewModel 初始化, 子类按需实现
     */
    open fun initViewModel() {}

    /**
     * 界面初始化控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 显示加载图 使用 xpopup的loading库
     */
    open fun showLoading() {
        loading.show()
    }

    /**
     * 隐藏加载图
     */
    open fun hideLoading() {
        loading.dismiss()
    }

    /**
     * Shows the banner explaining why a permission is asked, at the top of the screen.
     */
    fun showPermission(content: String) {
        // The banner is inflated and added only once. Later calls change only its text and
        // visibility.
        val binding = permissionBinding ?: ViewPermissionBinding.inflate(layoutInflater).also {
            findViewById<FrameLayout>(android.R.id.content)?.addView(
                it.root,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
            // The banner gets the status bar height as top padding, so its text sits below the
            // status bar.
            onApplyWindowInsets(it.root)
            permissionBinding = it
        }
        binding.tvPermissionContent.text = content
        binding.root.visibility = View.VISIBLE
    }

    fun hidePermission() {
        // Before the first showPermission this does nothing.
        permissionBinding?.root?.visibility = View.GONE
    }

    /**
     * 边缘监听范围: 顶部留出系统栏高度
     */
    open fun onApplyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> applyViewInsets(v, insets) }
    }

    /**
     * Without the JvmName, this extension would have the same JVM signature as
     * onApplyWindowInsets(View) above.
     */
    @JvmName("applyInsetsOf")
    fun View.onApplyWindowInsets() {
        onApplyWindowInsets(this)
    }

    fun showError(t: Throwable) {
        // ZiMiThrowable carries a server code and message shown as "[code]msg"; any other
        // throwable is logged and shown as a generic network failure.
        if (t is ZiMiThrowable) {
            // For example, code 500 with msg "busy" shows "[500]busy".
            toast(this, "[${t.code}]${t.msg}")
            return
        }
        JLog.e(t)
        toast(this, "请求失败,请检查网络")
    }

    companion object {
        /**
         * Only top padding is set, to the status bar height; any padding from the layout is
         * replaced and the insets are passed on.
         */
        @JvmStatic
        fun applyViewInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With a 24px status bar the padding becomes (0, 24, 0, 0), and left, right and bottom
            // are cleared.
            view.setPadding(0, systemBars.top, 0, 0)
            // Returned unconsumed, so child views still receive the insets.
            return insets
        }

        /**
         * The content root keeps clear of the navigation bar: its bottom padding is the bottom
         * system bar inset.
         */
        @JvmStatic
        fun applyRootInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With a 48px navigation bar the bottom padding becomes 48, replacing any earlier
            // bottom padding, while the other sides are kept.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            return insets
        }
    }
}
