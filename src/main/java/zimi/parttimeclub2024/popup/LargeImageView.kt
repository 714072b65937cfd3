/*
 * Shows an image full screen, loading it with Glide from whatever data the caller passes and
 * keeping the decoded bitmap so it can be handed to onSave. The save button is visible only when
 * isQrCode is true, and it becomes enabled once a non-null bitmap arrives. Tapping the image
 * closes the popup. The companion functions repeat the view lookups and click bodies as static
 * functions that take the popup instance.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.lxj.xpopup.impl.FullScreenPopupView
import com.mivotec.core.ext.dp2px
import com.mivotec.widget.image.JImageView
import com.mivotec.widget.text.JButton
import zimi.parttimeclub2024.R

@SuppressLint("ViewConstructor")
class LargeImageView<T>(
    context: Context,
    private val data: T,
    private val isQrCode: Boolean = false,
    private val onSave: ((Bitmap) -> Unit)? = null
) : FullScreenPopupView(context) {

    private val image: JImageView by lazy { contentView.findViewById(R.id.ivLargeImage) }
    private val btSaveQrCode: JButton by lazy { contentView.findViewById(R.id.btSaveQrCode) }
    /**
     * Null until Glide delivers a bitmap; the save click does nothing while it is null.
     */
    private var mBitmap: Bitmap? = null

    override fun addInnerContent() {
        // The layout is inflated without attaching it, then added with match_parent width and
        // height, so it fills fullPopupContainer whatever its root's own layout params say.
        val contentView = LayoutInflater.from(context).inflate(implLayoutId, fullPopupContainer, false)
        this.contentView = contentView
        fullPopupContainer.addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    override fun getImplLayoutId() = R.layout.view_large_image
    override fun initPopupContent() {
        super.initPopupContent()

        // Decoding is capped at 195dp by 195dp, converted with dp2px. The custom target caches
        // each delivered bitmap, including null, and mirrors that in the button's enable state.
        Glide.with(image).asBitmap().load(data).override(dp2px(195f), dp2px(195f)).into(
            object : BitmapImageViewTarget(image) {
                override fun setResource(bitmap: Bitmap?) {
                    super.setResource(bitmap)

                    mBitmap = bitmap
                    btSaveQrCode.enable = mBitmap != null
                }
            }
        )

        image.setOnClickListener {
            dismiss()
        }

        btSaveQrCode.apply {
            visibility = if (isQrCode) View.VISIBLE else View.GONE
            setOnClickListener {
                // onSave is optional; with no callback the button can still show, but the click
                // has no effect.
                mBitmap?.let {
                    onSave?.invoke(it)
                }
            }
        }
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers LargeImageSupplier and
        // LargeImageClickListener.
        @JvmStatic
        fun findImage(view: LargeImageView<*>): JImageView = view.contentView.findViewById(R.id.ivLargeImage)

        @JvmStatic
        fun findBtSaveQrCode(view: LargeImageView<*>): JButton = view.contentView.findViewById(R.id.btSaveQrCode)

        @JvmStatic
        fun onCloseClick(view: LargeImageView<*>, it: View) {
            view.dismiss()
        }

        @JvmStatic
        fun onSaveClick(view: LargeImageView<*>, it: View) {
            // Applies the same null checks on the bitmap and the callback as the inline save
            // listener.
            view.mBitmap?.let {
                view.onSave?.invoke(it)
            }
        }
    }
}
