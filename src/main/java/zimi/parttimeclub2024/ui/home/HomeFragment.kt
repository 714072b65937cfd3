/*
 * Builds the home tab: a banner list, a row of categories and a pager with one page per category.
 * The user's address drives a home load, and HomeViewModel.homeData reaches the screen through
 * HomeLambda observers. The search, city and help buttons go through HomeClickListener. The
 * fragment must be hosted by MainActivity, which it casts to for banner taps and for refreshing
 * the user's info.
 */
package zimi.parttimeclub2024.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivotec.core.BaseMvvmFragment
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.vh.BaseViewHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.user.UserSession
import ui.home.HomeClickListener
import ui.home.HomeLambda
import util.loadImage
import zimi.parttimeclub2024.databinding.FragmentHomeBinding
import zimi.parttimeclub2024.databinding.ItemBannerBinding
import zimi.parttimeclub2024.databinding.ItemCategoryBinding
import zimi.parttimeclub2024.net.model.HomeBean
import zimi.parttimeclub2024.ui.main.MainActivity

/**
 * 首页
 */
@SuppressLint("NotifyDataSetChanged")
class HomeFragment : BaseMvvmFragment<HomeViewModel, FragmentHomeBinding>() {

    val categoryAdapter by lazy { CategoryAdapter() }

    val bannerAdapter by lazy { BannerAdapter(mutableListOf()) }

    /**
     * One page per category, in the category grid's order.
     */
    val positionFragments = mutableListOf<Fragment>()

    inner class BannerAdapter(data: List<HomeBean.Banners>) :
        RecycleViewAdapter<HomeBean.Banners, ItemBannerBinding>(data) {

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemBannerBinding>,
            position: Int,
            item: HomeBean.Banners?
        ) {
            with(holder.vb) {
                // 点击轮转图跳转
                ivBanner.loadImage(item?.pic, 10f)
                // The item, which may be null, is passed as is to MainActivity.tab.
                ivBanner.setOnClickListener {
                    (activity as MainActivity).tab(item)
                }
            }
        }
    }

    class CategoryAdapter : RecycleViewAdapter<HomeBean.Category, ItemCategoryBinding>() {

        /**
         * The one highlighted category gets bold, dark text and a visible indicator, and every
         * other one the default face in grey; it starts at the first category.
         */
        var selectedPosition = 0

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemCategoryBinding>,
            position: Int,
            item: HomeBean.Category?
        ) {
            with(holder.vb) {
                tvHomeCategory.text = item?.name ?: ""

                tvHomeCategory.typeface =
                    if (selectedPosition == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                tvHomeCategory.setTextColor(Color.parseColor(if (selectedPosition == position) "#1D1D1D" else "#999999"))
                vIndicator.isVisible = selectedPosition == position
            }
        }
    }

    override fun initData() {

        // 用户信息变化
        UserSession.userLiveData().observe(this) {
            // 更新我的信息
            (activity as MainActivity).updateMe()
        }

        // 兼职广场
        viewmodel.homeData.observe(this, Observer(HomeLambda(this, 1)))

        // 加载首页数据: for the stored city, again whenever the city changes
        UserSession.addressLiveData().observe(this, Observer(HomeLambda(this, 0)))
    }

    override fun initView() {
        with(vb) {
            // 搜索
            flSearch.setDuplicateClick(HomeClickListener(this@HomeFragment, 0))

            // 城市
            tvCity.setDuplicateClick(HomeClickListener(this@HomeFragment, 1))

            // 客服
            ivHelper.setDuplicateClick(HomeClickListener(this@HomeFragment, 2))

            // 分类
            vpPositions.registerOnPageChangeCallback(CategoryPageChangeCallback(this@HomeFragment))
            // A tap only moves the pager to the same index; the adapter's selectedPosition is not
            // changed here.
            categoryAdapter.setOnItemClickListener { _, _, position -> vpPositions.currentItem = position }

            // 关闭越界滚动效果
            vpPositions.getChildAt(0).apply {
                // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the type
                // check guards the cast before the overscroll glow is turned off.
                if (this is RecyclerView) this.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }
}
