package zimi.parttimeclub2024.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.umeng.umverify.UMVerifyHelper
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.ActivityViewPagerAdapter
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.drawableTop
import com.mivotec.core.ext.toast
import com.mivotec.core.vh.BaseViewHolder
import util.appPrefs
import app.main.MainTabSelectListener
import app.main.TabItem
import app.main.VerifyHelperProvider
import ui.area.InstanceFactory
import app.user.UserSession
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityMainBinding
import zimi.parttimeclub2024.databinding.ItemMainTabsBinding
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.HomeBean

class MainActivity : BaseMvvmActivity<MainViewModel, ActivityMainBinding>() {

    // 首页、兼职广场、消息、我的 (InstanceFactory kinds 2 and 3 keep both lists in one order)
    @Suppress("UNCHECKED_CAST")
    private val tabList by lazy { InstanceFactory(2).invoke() as List<TabItem> }

    @Suppress("UNCHECKED_CAST")
    private val pageFragments by lazy { InstanceFactory(3).invoke() as List<Fragment> }

    private val verifyHelper by lazy { VerifyHelperProvider(this, 0).invoke() as UMVerifyHelper }


    override fun initData() {
        //一键登录预取号
        appPrefs(this).sharedPreferences.apply {
            // The flag is stored right after the first call, so the one-tap login page is
            // pre-accelerated once per install, not on every launch; the 60 * 1000 timeout is
            // 60,000 ms.
            if (!getBoolean("accelerateLoginPage", false)) {
                verifyHelper.accelerateLoginPage(60 * 1000, null)
                edit().putBoolean("accelerateLoginPage", true).apply()
            }
        }
        //获取定位信息
        try {
            // A missing or malformed stored "address" makes parsing throw, and the catch then
            // falls back to a default city so the address LiveData always gets a value.
            UserSession.addressLiveData().value =
                Gson().fromJson(SPUtils.getInstance("").getString("address"), Address::class.java)
        } catch (e: Throwable) {
            UserSession.addressLiveData().value = Address("北京市", "北京市")
        }
        // An observer object per activity: a shared empty lambda would be refused by the session's
        // LiveData while an older MainActivity (e.g. the one a logout replaces) still observes.
        UserSession.loginLiveData().observe(this@MainActivity, object : Observer<User?> {
            override fun onChanged(value: User?) {
            }
        })
    }

    override fun initView() {
        onApplyWindowInsets(vb.llRoots)
        tabAdapter.let { adapter ->
            adapter.setOnItemClickListener(MainTabSelectListener(adapter, vb, this))
            // One grid column per tab keeps all four tabs on a single row.
            vb.rvMainTabs.layoutManager = GridLayoutManager(this, tabList.size)
            vb.rvMainTabs.adapter = adapter
        }
        // Page order must match tabList order, because a tab's position is used directly as the
        // pager index.
        vb.vpMain.adapter = ActivityViewPagerAdapter(this, pageFragments)
        (vb.vpMain.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        // Swiping is disabled, so pages change only through tab clicks.
        vb.vpMain.isUserInputEnabled = false//禁止滑动
    }

    private val tabAdapter by lazy { TabAdapter(tabList) }

    /**
     * Opens the tab a home banner points at: its parameters hold the tab index; a banner without
     * a valid index opens the square tab.
     */
    fun tab(item: HomeBean.Banners?) {
        val position = item?.parameters?.toIntOrNull()?.takeIf { it in tabList.indices } ?: 1
        MainTabSelectListener(tabAdapter, vb, this).onClick(tabAdapter, vb.rvMainTabs, position)
    }

    /** Token whose profile (auth/me) has been fetched, so each sign-in fetches it once. */
    private var meToken: String? = null

    /**
     * 更新我的信息: after a sign-in (SMS or one-click) the profile is fetched once into the
     * session, which the Mine tab shows; signing out forgets the token.
     */
    fun updateMe() {
        val token = UserSession.getUserLiveData().value?.token
        if (!UserSession.isLoggedIn()) {
            meToken = null
        } else if (token != meToken) {
            meToken = token
            viewmodel.launch(api = { HttpRequest.create().getUserInfo() },
                success = { UserSession.saveUserInfo(it) }, isShowLoading = false)
        }
    }

    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        // A second back press within 1000 ms sends the task to the background instead of finishing
        // the activity; any slower press only shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            toast("再按一次退出${getString(R.string.app_name)}")
        } else {
            moveTaskToBack(true)
        }
        // The timestamp is updated on every press, so the 1000 ms window always counts from the
        // most recent press.
        lastBackPressTime = System.currentTimeMillis()
    }

    class TabAdapter(data: List<TabItem>) :
        RecycleViewAdapter<TabItem, ItemMainTabsBinding>(data) {

        /**
         * Starts at 0, matching the pager's initial page.
         */
        @JvmField
        var selectedPosition = 0

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMainTabsBinding>,
            position: Int,
            item: TabItem?
        ) {
            item?.let { infoBean ->
                holder.vb.apply {
                    tvMainTab.text = infoBean.name
                    // The selected tab gets its selected icon and main colour; every other tab
                    // gets the normal icon and grey colour, both 21dp square.
                    tvMainTab.drawableTop(
                        if (position == selectedPosition) infoBean.selectedIcon else infoBean.normalIcon,
                        dp2px(21f),
                        dp2px(21f)
                    )
                    tvMainTab.setTextColor(
                        context.getColor(
                            if (position == selectedPosition) R.color.main else R.color.main_gray
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * 默认的选中的tabIndex
         */
        const val defaultTabIndex = 0
    }

}
