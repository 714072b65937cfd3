package app.square

import Q0.t_2
import Z0.c_2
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
import app.recyclerview.concat.a_2
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemSquareType2Binding
import zimi.parttimeclub2024.net.model.SquareBean

/**
 * Binds a square item to the type 2 layout, using area_images for the picture and tag views for
 * the tags.
 */
class SquareType2Delegate(private val adapter: SquareAdapter) : a_2 {

    override fun a(
        context: Context,
        parent: ViewGroup
    ): BaseViewHolder<ItemSquareType2Binding> {
        val vb = ItemSquareType2Binding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(vb)
    }

    override fun b(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (item as SquareBean.Item?).let { item ->
            ((holder as BaseViewHolder<*>).vb as ItemSquareType2Binding).apply {
                // The image transformation takes two 10 dp values, unlike the single value used in
                // the type 1 delegate.
                Glide.with(adapter.context).asDrawable().load(item?.area_images).apply(c_2.u(
                    t_2(dp2px(10f),dp2px(10f))
                )).into(ivSquareBanner)
                // With no count the text becomes "-人报名过" and only the dash is coloured.
                val applyNum = item?.apply_num ?: "-"
                val string  = SpannableString(applyNum+"人报名过")
                // The span ends at the number's length, so only the count is highlighted:
                // "305人报名过" colours 0 to 3.
                string.setSpan(ForegroundColorSpan(adapter.context.getColor(R.color.main)), 0, applyNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSquareApply.setTextWithDefault(string)
                tvSquareApply.drawableLeft(R.mipmap.ic_radio_right, dp2px(8f), dp2px(8f))
                tvSquareTitle.setTextWithDefault(item?.name)
                // Tags go through JobViewUtils into the tag container instead of one joined
                // string.
                JobViewUtils.addJobTags(adapter.context,item?.tags,flSquareTips)

            }
        }
    }
}
