/*
 * Shows the paged job list for one plaza under the plaza's header picture, with pull-to-refresh
 * and load-more paging from BaseLoadMoreActivity. start puts the plaza id and picture into the
 * intent. PlazaListInitializer builds the lazy plazaId, plazaBg and adapter values with the
 * indices 0, 1 and 2. initData prepares and observes the view model's data, then refreshes;
 * requestList asks the view model for the page that pageInfo() describes.
 */
package zimi.parttimeclub2024.ui.position.plaza

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.ui.plaza.PlazaListCallback
import app.ui.plaza.PlazaListInitializer
import com.bumptech.glide.Glide
import com.mivotec.core.BaseLoadMoreActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import com.mivotec.widget.layout.StateLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import loadstate.LoadState
import util.AppUtils
import app.ui.JobViewUtils
import app.ui.WindowInsetsListener
import zimi.parttimeclub2024.databinding.ActivityPlazaListBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean

class PlazaListActivity : BaseLoadMoreActivity<PlazaListViewModel, ActivityPlazaListBinding>() {

    companion object {
        const val DEFAULT_MODE = 0

        /** Opens the job list of one plaza; the id and header picture travel as extras. */
        fun start(context: Context, plazaId: String?, plazaBg: String?) {
            context.startActivity(Intent(context, PlazaListActivity::class.java)
                .putExtra(PlazaListInitializer.PLAZA_ID, plazaId)
                .putExtra(PlazaListInitializer.PLAZA_BG, plazaBg))
        }
    }

    /**
     * Each lazy value is cast where it is used: plazaId and plazaBg to String?, and adapter to
     * PlazaListAdapter. The initializer's results must match those types, or the cast throws.
     */
    val plazaId: Lazy<Any?> = lazy(PlazaListInitializer(this, 0))
    val plazaBg: Lazy<Any?> = lazy(PlazaListInitializer(this, 1))
    val adapter: Lazy<Any?> = lazy(PlazaListInitializer(this, 2))

    override fun onApplyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(21))
    }


    override fun initView() {
        vb.apply {
            onApplyWindowInsets(ivClose)
            // A retry from the error state runs the same refresh path as a pull-down.
            stateLayout.onRetry = { onRefresh() }

            initRefreshLayout(refreshLayout)
            initConcatAdapter(rvPlaza, adapter.value as PlazaListAdapter)
            AppUtils.loadImage(ivPlazaBg, plazaBg.value as String?)
        }
    }

    /**
     * Returns false while the pull-to-refresh spinner is showing, so load-more waits until the
     * refresh ends.
     */
    override fun isAllowLoading(): Boolean {
        return !vb.refreshLayout.isRefreshing
    }


    override fun initData() {
        // initLiveData must run first: plazaList is null until then, and the safe call on the next
        // line would skip observing.
        viewmodel.initLiveData(plazaId.value as String?)
        viewmodel.plazaList?.observe(this, Observer { PlazaListCallback(this, 1)(it) })
        refresh()
    }

    override fun requestList(isRefresh: Boolean) {
        viewmodel.plazaList(plazaId.value as String?, pageInfo(), PlazaListCallback(this, 0))
    }

    /**
     * Only a first-page failure switches the whole screen to the error state, so rows already
     * loaded stay visible. In every case the spinner stops and the footer gets a LoadState built
     * from !hasNext.
     */
    fun showLoadResult() {
        if (pageInfo().isFirstPage) {
            vb.stateLayout.state = StateLayout.STATE_ERROR
        }

        vb.refreshLayout.setRefreshing(false)
        helper?.loadMoreAdapter?.loadState = LoadState(!pageInfo().hasNext)
    }


    class PlazaListAdapter : RecycleViewAdapter<PositionBean, ItemPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            holder.vb.apply {
                tvJobTitle.setTextWithDefault(item?.position_name)
                JobViewUtils.styleBadge(tvJobTitleTag, item?.title_tag ?: "")
                // Salary and its unit are joined with no separator: salary "150" with type "/天"
                // gives "150/天". A null salary gives "-" followed by the type, or by nothing.
                tvJobPrice.text = (item?.salary ?: "-") + (item?.salary_type ?: "")

                tvJobCompany.setTextWithDefault(item?.company_name)
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")

                Glide.with(context).load(item?.contact_person_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivPublisher)

                JobViewUtils.addJobTags(context, item?.tags, flJobTags)
            }

        }
    }
}
