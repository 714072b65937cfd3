/*
 * Runs a keyword search over job positions and shows the results as a paged list. A refresh can be
 * started by the retry action, by the search button, or by the keyboard's editor action through
 * SearchEditorActionListener. Each refresh or page load goes through requestList, which asks
 * SearchViewModel for the page. The list is updated by observing searchData. The private keyword
 * field carries the search term from the first page to the pages after it.
 */
package zimi.parttimeclub2024.ui.search

import androidx.lifecycle.Observer
import app.search.SearchEditorActionListener
import app.search.SearchResultCallback
import app.ui.JobViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.mivotec.core.BaseLoadMoreActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import feedback.RecommendItemClickListener
import util.loadImage
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivitySearchBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean

class SearchActivity : BaseLoadMoreActivity<SearchViewModel, ActivitySearchBinding>() {
    override fun initView() {
        onApplyWindowInsets(vb.llRoot)
        initConcatAdapter(vb.rvSearch, adapter)
        vb.stateLayout.onRetry = {
            onRefresh()
        }
        vb.tvSearch.setDuplicateClick {
            onRefresh()
        }
        vb.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

    }

    override fun initData() {
        viewmodel.searchData.observe(this, Observer(SearchResultCallback(this, 1)))
    }

    override fun requestList(isRefresh: Boolean) {
        // Hides the keyboard on every request, whether it is a refresh or a load of a later page.
        KeyboardUtils.hideSoftInput(vb.etSearch)
        // The keyword is read for the first page and kept for its later pages.
        if (pageInfo().isFirstPage) keyword = vb.etSearch.text.toString()
        // SearchResultCallback(this, 0) is the failure handler, and SearchResultCallback(this, 1)
        // observes the results.
        viewmodel.search(keyword, pageInfo(), SearchResultCallback(this, 0))
    }

    /**
     * Empty until the first page has been requested, and it changes only when the first page is
     * requested again.
     */
    private var keyword = ""

    /**
     * Built lazily, so initView's call to initConcatAdapter is where it is first created and gets
     * its click listener.
     */
    val adapter by lazy { SearchAdapter().apply { setOnItemClickListener(RecommendItemClickListener(4, this@SearchActivity)) } }

    class SearchAdapter() : RecycleViewAdapter<PositionBean, ItemPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemPositionBinding>,
            pos: Int,
            item: PositionBean?
        ) {
            holder.vb.apply {
                tvJobTitle.setTextWithDefault(item?.position_name)
                // Salary and its unit are joined with no separator: salary "150" with salary_type
                // "/天" gives "150/天". A null salary shows "-", and a null unit is left off.
                tvJobPrice.text = "${item?.salary ?: "-"}${item?.salary_type ?: ""}"
                tvJobCompany.setTextWithDefault(item?.company_name)
                // The contact name is followed by a fixed suffix. A null name gives "-·招聘者".
                tvPublisher.text = "${item?.contact_person_name ?: "-"}·招聘者"
                tvAddress.setTextWithDefault(item?.region, "")
                ivPublisher.loadImage(item?.contact_person_avatar, R.mipmap.ic_default_avatar_boss)
                JobViewUtils.styleBadge(tvJobTitleTag, item?.title_tag ?: "")
                JobViewUtils.addJobTags(context, item?.tags, flJobTags)
            }
        }
    }

    companion object {
        const val defaultMode = 0
    }
}
