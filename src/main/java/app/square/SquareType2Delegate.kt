/*
 * Creates and binds the second kind of card in the square list: an area image rounded only on its
 * top corners, a coloured sign-up count, the name, and the tags handed to a container view. The
 * multi-item adapter calls onCreate for a new holder and onBind for each item of this kind.
 */
package app.square

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.drawableLeft
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import app.ui.JobViewUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemSquareType2Binding
import zimi.parttimeclub2024.net.model.SquareBean

class SquareType2Delegate(private val adapter: SquareAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SquareBean.Item, BaseViewHolder<ItemSquareType2Binding>> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemSquareType2Binding> {
        val vb = ItemSquareType2Binding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(vb)
    }

    override fun onBind(holder: BaseViewHolder<ItemSquareType2Binding>, position: Int, item: SquareBean.Item?) {
        // let does not skip a null item; each read below uses ?. and falls back to null or "-".
        item.let { item ->
            holder.vb.apply {
                // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left
                // radii, so 10 dp on the first two leaves the bottom corners square.
                Glide.with(adapter.context).asDrawable().load(item?.area_images).apply(RequestOptions.bitmapTransform(
                    GranularRoundedCorners(dp2px(10f).toFloat(),dp2px(10f).toFloat(), 0f, 0f)
                )).into(ivSquareBanner)
                val applyNum = item?.apply_num ?: "-"
                // Only the count is coloured; with a missing count, the single "-" character is
                // what gets the colour.
                val string  = SpannableString(applyNum+"人报名过")
                string.setSpan(ForegroundColorSpan(adapter.context.getColor(R.color.main)), 0, applyNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSquareApply.setTextWithDefault(string)
                tvSquareApply.drawableLeft(R.mipmap.ic_radio_right, dp2px(8f), dp2px(8f))
                tvSquareTitle.setTextWithDefault(item?.name)
                // The tags are passed as a list to JobViewUtils with the flSquareTips container
                // instead of being joined into one string.
                JobViewUtils.addJobTags(adapter.context,item?.tags,flSquareTips)

            }
        }
    }
}
