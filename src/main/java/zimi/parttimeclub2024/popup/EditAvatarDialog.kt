/*
 * Shows a bottom sheet with three options for changing an avatar: camera, album and cancel. The
 * camera and album handlers come in through the constructor, so they stay fixed for the life of
 * the dialog. initPopupContent wires each option with setDuplicateClick. Camera and album run
 * their handler and then dismiss, while cancel only dismisses. The content view is inflated lazily
 * and attached in addInnerContent. The companion functions repeat the same inflation, lookups and
 * click bodies as static calls that take the dialog as a parameter.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.mivotec.core.ext.setDuplicateClick

import zimi.parttimeclub2024.R

@SuppressLint("ViewConstructor")
class EditAvatarDialog(
    context: Context,
    private val openCamera: () -> Unit,
    private val openAlbum: () -> Unit
) : BottomPopupView(context) {


    /**
     * Inflated with the sheet container as parent but not attached, so its layout params come from
     * that container, and addInnerContent adds it.
     */
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }

    /**
     * Each lookup runs on first access against contentView, and reading contentView inflates it
     * first if needed.
     */
    private val tvCamera: TextView by lazy { contentView.findViewById(R.id.tvCamera) }
    private val tvAlbum: TextView by lazy { contentView.findViewById(R.id.tvAlbum) }
    private val tvCancel: TextView by lazy { contentView.findViewById(R.id.tvCancel) }


    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_avatar

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()

        // Touching the property forces inflation here if it has not happened yet.
        contentView

        // The handler runs while the dialog is still showing, and dismiss follows it.
        tvCamera.setDuplicateClick {
            openCamera()
            dismiss()
        }

        tvAlbum.setDuplicateClick {
            openAlbum()
            dismiss()
        }

        tvCancel.setDuplicateClick {
            dismiss()
        }

    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers EditAvatarSupplier,
        // EditAvatarClickListener and PopupResultSupplier.
        @JvmStatic
        fun inflateContentView(context: Context, dialog: EditAvatarDialog): View =
            LayoutInflater.from(context).inflate(dialog.implLayoutId, dialog.bottomPopupContainer, false)

        @JvmStatic
        fun findTvCamera(dialog: EditAvatarDialog): TextView = dialog.contentView.findViewById(R.id.tvCamera)

        @JvmStatic
        fun findTvAlbum(dialog: EditAvatarDialog): TextView = dialog.contentView.findViewById(R.id.tvAlbum)

        @JvmStatic
        fun findTvCancel(dialog: EditAvatarDialog): TextView = dialog.contentView.findViewById(R.id.tvCancel)

        /**
         * The clicked view argument is not read, so the result depends only on the dialog passed
         * in.
         */
        @JvmStatic
        fun handleCameraClick(dialog: EditAvatarDialog, it: View) {
            dialog.openCamera()
            dialog.dismiss()
        }

        @JvmStatic
        fun handleAlbumClick(dialog: EditAvatarDialog, it: View) {
            dialog.openAlbum()
            dialog.dismiss()
        }

        @JvmStatic
        fun handleCancelClick(dialog: EditAvatarDialog, it: View) {
            dialog.dismiss()
        }
    }
}
