/*
 * Creates and binds the first kind of card in the square list: a rounded image, the name, a
 * sign-up count, the salary with its type, and a tag line. The multi-item adapter calls onCreate
 * for a new holder and onBind for each item of this kind.
 */
package app.square

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
import com.chad.library.adapter4.BaseMultiItemAdapter
import androidx.recyclerview.widget.RecyclerView
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemSquareType1Binding
import zimi.parttimeclub2024.net.model.SquareBean

class SquareType1Delegate(private val adapter: SquareAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SquareBean.Item, BaseViewHolder<ItemSquareType1Binding>> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemSquareType1Binding> {
        val vb = ItemSquareType1Binding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(vb)
    }

    override fun onBind(holder: BaseViewHolder<ItemSquareType1Binding>, position: Int, item: SquareBean.Item?) {
        // let runs even for a null item, so every read below uses ?. and falls back to null, "-"
        // or empty text.
        item.let { item ->
            holder.vb.apply {
                Glide.with(adapter.context).asDrawable().load(item?.images).apply(RequestOptions.bitmapTransform(
                    RoundedCorners(dp2px(10f)))).into(ivSquareImg)
                tvSquareTitle.setTextWithDefault(item?.name)
                val applyNum = item?.apply_num ?: "-"
                // Only the count is coloured: for apply_num "12" the span covers characters 0 to 2
                // and leaves the suffix in the default colour.
                val applyStr = SpannableString("${applyNum}人报名过")
                applyStr.setSpan(
                    ForegroundColorSpan(adapter.context.getColor(R.color.main)),
                    0, applyNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.tvSquareApply.setTextWithDefault(applyStr)
                // Sets an 8 by 8 dp icon on the left of the count.
                tvSquareApply.drawableLeft(R.mipmap.ic_radio_right, dp2px(8f), dp2px(8f))
                val salary = item?.salary ?: "-"
                val salaryType = item?.salary_type ?: "-"
                // Salary and type are joined with no separator, and each missing part becomes "-",
                // so both missing show "--".
                tvSquarePrice.text = "${salary}${salaryType}"
                // Tags are joined by tab, bar, tab, so ["a","b"] shows a, then the separator, then
                // b; no tags gives empty text.
                tvSquareTips.text = item?.tags?.joinToString("\t|\t") ?: ""
            }
        }
    }

}
