/*
 * Shows a bottom sheet that asks the user to confirm a job application, with a requirement line
 * and a confirm callback. The caller sets the requirement with setData and the callback with
 * setOnApply. Both must be set before the popup initializes its content, because initPopupContent
 * reads them at that point. The content view is inflated lazily and attached in addInnerContent,
 * and its child views are looked up on first use. The companion functions repeat the same
 * inflation, lookups and click bodies as static calls that take the view as a parameter.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.mivotec.widget.text.JButton

import zimi.parttimeclub2024.R

/**
 * 岗位申请确认弹出框
 */
@SuppressLint("ViewConstructor")
class ApplyConfirmView(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until setOnApply runs, and a confirm click then only dismisses.
     */
    private var onApply: (() -> Unit)? = null

    /**
     * Inflated with the sheet container as parent but not attached, so it takes that parent's
     * layout params, and addInnerContent adds it once.
     */
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }
    
    private val btApply: JButton by lazy { 
        contentView.findViewById(R.id.btApply) 
    }
    private val tvJobRequirement: TextView by lazy { 
        contentView.findViewById(R.id.tvJobRequirement) 
    }
    private val ivCloseDialog: ImageView by lazy { 
        contentView.findViewById(R.id.ivCloseDialog) 
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_apply_confirm

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()

        // Reading the lazy property forces inflation here if addInnerContent has not already done
        // it.
        contentView

        // The label is set only here, so a setData call made after this does not change the shown
        // text.
        tvJobRequirement.text = "\u5c97\u4f4d\u8981\u6c42\uff1a$requirement"

        ivCloseDialog.setOnClickListener { dismiss() }

        // Dismisses first, then runs the callback if one was set.
        btApply.setOnClickListener {
            dismiss()
            onApply?.invoke()
        }
    }

    private var requirement = ""

    /**
     * Null becomes "--", while an empty string is kept as is and shows the bare prefix.
     */
    fun setData(requirement: String?) {
        this.requirement = requirement ?: "--"
    }

    fun setOnApply(listener: () -> Unit) {
        this.onApply = listener
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers ApplyConfirmSupplier,
        // ApplyConfirmClickListener and PopupResultSupplier.
        @JvmStatic
        fun inflateContentView(context: Context, view: ApplyConfirmView): View =
            LayoutInflater.from(context).inflate(view.implLayoutId, view.bottomPopupContainer, false)

        @JvmStatic
        fun findBtApply(view: ApplyConfirmView): JButton = view.contentView.findViewById(R.id.btApply)

        @JvmStatic
        fun findTvJobRequirement(view: ApplyConfirmView): TextView = view.contentView.findViewById(R.id.tvJobRequirement)

        @JvmStatic
        fun findIvCloseDialog(view: ApplyConfirmView): ImageView = view.contentView.findViewById(R.id.ivCloseDialog)

        @JvmStatic
        fun handleCloseClick(view: ApplyConfirmView, it: View) {
            view.dismiss()
        }

        @JvmStatic
        fun handleApplyClick(view: ApplyConfirmView, it: View) {
            view.dismiss()
            view.onApply?.invoke()
        }
    }
}
