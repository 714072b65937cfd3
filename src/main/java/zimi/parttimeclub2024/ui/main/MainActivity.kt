package zimi.parttimeclub2024.ui.main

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
import common.appPrefs
import maintab.TabItem
import session.UserSession
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityMainBinding
import zimi.parttimeclub2024.databinding.ItemMainTabsBinding
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.ui.message.MessageFragment

class MainActivity : BaseMvvmActivity<MainViewModel, ActivityMainBinding>() {

    private val tabList by lazy {
        listOf(
            TabItem(
                "附近",
                R.drawable.selector_near_main, R.drawable.selector_near_sel
            ),
            TabItem(
                "消息",
                R.drawable.selector_message_main, R.drawable.selector_message_sel
            ),
            TabItem("兼职", R.drawable.selector_apply_main, R.drawable.selector_apply_sel),
            TabItem("我的", R.drawable.selector_user_main, R.drawable.selector_user_sel)
        )
    }

    private val pageFragments by lazy {
        listOf(
            TabInfoDialog.newInstance(),
            MessageFragment(),
            ApplyFragment.newInstance(),
            UserFragment.newInstance()
        )
    }

    private val verifyHelper by lazy { UMVerifyHelper.getInstance(this, null) }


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
        UserSession.loginLiveData().observe(this@MainActivity) {
        }
    }

    override fun initView() {
        onApplyWindowInsets(vb.llRoots)
        TabAdapter(tabList).let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                vb.vpMain.currentItem = position
                // The selected index is set, but rebinding the tab icons and colours depends on
                // the adapter refreshing its items.
                adapter.selectedPosition = position
            }
            // One grid column per tab keeps all four tabs on a single row.
            vb.rvMainTabs.layoutManager = GridLayoutManager(tabList.size)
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
        var selectedPosition = 0

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            item: TabItem?
        ) {
            item?.let { infoBean ->
                (holder.vb as ItemMainTabsBinding).apply {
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
