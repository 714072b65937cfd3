package zimi.parttimeclub2024.ui.position.plaza

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import callbacks.PlazaListCallback
import callbacks.PlazaListInitializer
import com.bumptech.glide.Glide
import com.mivotec.core.BaseLoadMoreActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import imaging.GlideOptions
import loading.LoadState
import transform.AvatarTransformation
import utils.AppUtils
import app.ui.JobViewUtils
import app.ui.WindowInsetsListener
import zimi.parttimeclub2024.databinding.ActivityPlazaListBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean

class PlazaListActivity : BaseLoadMoreActivity<PlazaListViewModel, ActivityPlazaListBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The three lazies share one initializer type and differ only by the index passed to it.
     */
    val plazaId: Lazy<Any?> = lazy(PlazaListInitializer(this, 0))
    val plazaBg: Lazy<Any?> = lazy(PlazaListInitializer(this, 1))
    val adapter: Lazy<Any?> = lazy(PlazaListInitializer(this, 2))

    override fun onApplyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(21))
    }


    override fun initView() {
        getVb().apply {
            onApplyWindowInsets(ivClose)
            stateLayout.setOnRetry { onRefresh() }

            initRefreshLayout(refreshLayout)
            initConcatAdapter(rvPlaza, adapter.value as PlazaListAdapter)
            AppUtils.loadImage(ivPlazaBg, plazaBg.value as String?)
        }
    }

    /**
     * Load-more stays off while a pull-to-refresh is running, so the two requests never overlap.
     */
    override fun isAllowLoading(): Boolean {
        return !getVb().refreshLayout.isRefreshing
    }


    override fun initData() {
        getViewmodel().initLiveData(plazaId.value as String?)
        // The observer is attached after initLiveData, which creates plazaList, and before
        // refresh, which requests the first page.
        getViewmodel().plazaList?.observe(this, Observer(PlazaListCallback(this, 1)))
        refresh()
    }

    override fun requestList(isRefresh: Boolean) {
        getViewmodel().plazaList(plazaId.value as String?, pageInfo(), PlazaListCallback(this, 0))
    }

    /**
     * Only the first page changes the page state; later pages just update the load-more footer.
     */
    fun showLoadResult() {
        if (pageInfo().isFirstPage) {
            getVb().stateLayout.setState(2)
        }

        getVb().refreshLayout.setRefreshing(false)
        // The footer is given the opposite of hasNext, so it shows the end once no more pages
        // follow.
        getHelper()?.loadMoreAdapter?.setLoadState(LoadState(!pageInfo().hasNext))
    }


    class PlazaListAdapter : RecycleViewAdapter<PositionBean, ItemPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            holder.getVb().apply {
                tvJobTitle.setTextWithDefault(item?.position_name)
                JobViewUtils.styleBadge(tvJobTitleTag, item?.title_tag ?: "")
                // A missing salary shows as "-" and a missing salary type adds nothing, e.g. "-"
                // when both are null.
                tvJobPrice.text = (item?.salary ?: "-") + (item?.salary_type ?: "")

                tvJobCompany.setTextWithDefault(item?.company_name)
                // The name gets the "·招聘者" suffix.
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")

                Glide.with(getContext()).load(item?.contact_person_avatar)
                    .apply(GlideOptions.bitmapTransform(AvatarTransformation())).into(ivPublisher)

                JobViewUtils.addJobTags(getContext(), item?.tags, flJobTags)
            }

        }
    }
}
