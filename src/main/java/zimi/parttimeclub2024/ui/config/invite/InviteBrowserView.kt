/*
 * Center popup that shows an invite URL with a close icon and a copy button, both handled by
 * BrowserClickListener. The URL and copy callback have public getters but private setters, so
 * outside code changes them only through setData and setOnCopy, before the popup is shown.
 */
package zimi.parttimeclub2024.ui.config.invite

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ui.click.BrowserClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.mivotec.widget.text.JButton
import zimi.parttimeclub2024.R

@SuppressLint("ViewConstructor")
class InviteBrowserView(context: Context) : CenterPopupView(context) {

    /**
     * Lazy because contentView holds the inflated layout only once the popup content is set up;
     * first access happens in initPopupContent.
     */
    private val btCopyUrl by lazy { findCopyButton(this) }
    private val ivCloseDialog by lazy { findCloseIcon(this) }
    private val tvInviteUrl by lazy { findInviteUrlText(this) }

    var url: String? = null
        private set
    var copyListener: ((String) -> Unit)? = null
        private set

    override fun getImplLayoutId() = R.layout.dialog_center_browser

    override fun initPopupContent() {
        super.initPopupContent()
        ivCloseDialog.setOnClickListener(BrowserClickListener(this, 0))
        btCopyUrl.setOnClickListener(BrowserClickListener(this, 1))
        // The URL is read only here, so a later setData does not change the shown text; null shows
        // as two dashes.
        tvInviteUrl.text = url ?: "--"
    }

    fun setData(url: String?) {
        this.url = url
    }

    fun setOnCopy(listener: (String) -> Unit) {
        copyListener = listener
    }

    companion object {
        private fun findCopyButton(view: InviteBrowserView) = view.contentView.findViewById<JButton>(R.id.btCopyUrl)

        private fun findCloseIcon(view: InviteBrowserView) = view.contentView.findViewById<ImageView>(R.id.ivCloseDialog)

        private fun findInviteUrlText(view: InviteBrowserView) = view.contentView.findViewById<TextView>(R.id.tvInviteUrl)
    }
}
