/*
 * Shows a cooperation card built from data fetched by CooperationViewModel. For each value the
 * LiveData delivers, Glide loads the QR code image, then a card layout is inflated, rendered into
 * a bitmap and set on the background image. The last rendered bitmap is kept in a public field,
 * which SaveBitmapClickListener reads when the save button is tapped, so saving has something to
 * write only after at least one card was rendered.
 */
package zimi.parttimeclub2024.ui.config.contact

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.ui.JobViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityCooperationBinding
import zimi.parttimeclub2024.net.model.CooperationBean

class CooperationActivity : BaseMvvmActivity<CooperationViewModel, ActivityCooperationBinding>() {

    /**
     * Last rendered card; null until showCard first runs.
     */
    var bitmap: Bitmap? = null

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()
        vb.btSaveBitmap.setDuplicateClick(SaveBitmapClickListener(this))
    }

    override fun initData() {
        // Each emission loads the QR code first, so the card is drawn with it.
        viewmodel.cooperationData.observe(this) { bean ->
            Glide.with(this).asBitmap().load(bean?.me_or_code).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = showCard(bean, resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = showCard(bean, null)
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        viewmodel.cooperation()
    }

    /**
     * Inflates a fresh card with [qrCode] (null when it didn't load), renders it at 360x640 and
     * shows it.
     */
    private fun showCard(bean: CooperationBean?, qrCode: Bitmap?) {
        val card = View.inflate(this, R.layout.dialog_cooperation, null)
        qrCode?.let { card.findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(it) }
        // Replaces the previous bitmap, so the save button always takes the latest card.
        bitmap = JobViewUtils.create(card, bean, 360, 640, 0, 0)
        vb.ivBackground.setImageBitmap(bitmap)
    }
}
