/*
 * Shows a centered popup with a code image loaded by Glide from qrContent and a save button that
 * hands qrBitmap to onSave. setData must run before the popup content is built, because
 * initPopupContent reads qrContent only once. The image is loaded twice: a 130dp copy for display,
 * and a 195dp bitmap that goes to QrCodeTarget.
 */
package zimi.parttimeclub2024.ui.config.invite

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.text.JButton
import invite.QrCodeTarget
import zimi.parttimeclub2024.R

@SuppressLint("ViewConstructor")
class InviteQrCodeView(context: Context) : CenterPopupView(context) {

  /**
   * These lookups need contentView to be inflated, so they are first used inside initPopupContent
   * after super.
   */
  private val ivQrCode by lazy { contentView.findViewById<ImageView>(R.id.ivQrCode) }
  private val btSavaCode by lazy { contentView.findViewById<JButton>(R.id.btSavaCode) }
  private val ivCloseDialog by lazy { contentView.findViewById<ImageView>(R.id.ivCloseDialog) }

  var qrContent: String? = null
  /**
   * Nothing in this class assigns it; while it is null, pressing save skips onSave and only
   * dismisses the popup.
   */
  var qrBitmap: Bitmap? = null

  var onSave: ((Bitmap) -> Unit)? = null

  override fun getImplLayoutId(): Int {
    return R.layout.dialog_center_qrcode
  }

  override fun initPopupContent() {
    super.initPopupContent()

    ivCloseDialog.setOnClickListener { dismiss() }

    Glide.with(ivQrCode)
      .load(qrContent)
      .override(dp2px(130f), dp2px(130f))
      .into(ivQrCode)

    // Separate bitmap load of the code, handed to QrCodeTarget
    Glide.with(ivQrCode).asBitmap()
      .load(qrContent)
      .override(dp2px(195f), dp2px(195f))
      .into(QrCodeTarget(this, ivQrCode))

    // Saving hands the loaded code bitmap to onSave, then closes the popup.
    btSavaCode.setDuplicateClick {
      qrBitmap?.let { onSave?.invoke(it) }
      dismiss()
    }
  }

  fun setData(content: String?) {
    qrContent = content
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
