/*
 * Binds the pages of the square banner. Each page shows its picture with rounded corners and, when
 * tapped, opens the plaza list for that banner. The adapter starts with an empty list and receives
 * its items later through setDatas.
 */
package app.square

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.mivotec.core.vh.BaseViewHolder
import util.loadRoundedImage
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity
import zimi.parttimeclub2024.databinding.ViewSquareBannerBinding
import zimi.parttimeclub2024.net.model.SquareBannerBean
import zimi.parttimeclub2024.ui.square.SquareFragment

class SquareBannerAdapter(private val fragment: SquareFragment) :
    BannerAdapter<SquareBannerBean, BaseViewHolder<ViewSquareBannerBinding>>(emptyList()) {

    override fun onBindView(
        holder: BaseViewHolder<ViewSquareBannerBinding>?,
        data: SquareBannerBean?,
        position: Int,
        size: Int
    ) {
        holder?.vb?.run {
            // A null bean loads a null picture; the corner radius passed is 10.
            ivBanner.loadRoundedImage(data?.pic, 10f)
            // Each page opens the plaza its parameters name, with its top image as the header.
            this.ivBanner.setOnClickListener {
                // The context is read at tap time, so requireContext throws if the fragment has
                // been detached by then.
                PlazaListActivity.start(fragment.requireContext(), data?.parameters, data?.top_image)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ViewSquareBannerBinding> {
        // Inflates without attaching, because the pager adds the view itself.
        val vb = ViewSquareBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(vb)
    }
}
