/*
 * Shows a bottom sheet for editing a free-text description and passes the text to onSubmit when
 * submitted. initPopupContent attaches a text watcher that, after every edit, enables submit only
 * for non-empty text and shows the length out of 150. setData prefills the text and sets the
 * counter and button itself, so they are correct even before the watcher is attached. The close
 * icon dismisses without calling onSubmit.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.text.JButton

import zimi.parttimeclub2024.R

/**
 * The value onSubmit returns is ignored; the popup dismisses after the call.
 */
@SuppressLint("ViewConstructor")
class EditDescriptionView(context: Context, private val onSubmit: (String) -> Any?) :
    BottomPopupView(context) {
    /**
     * Inflated against the container for layout params but attached only in addInnerContent; all
     * view lookups go through it.
     */
    private val contentView by lazy {
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }

    private val ivClose by lazy { contentView.findViewById<ImageView>(R.id.ivClose) }
    private val etDescription by lazy { contentView.findViewById<EditText>(R.id.etDescription) }
    private val tvCounter by lazy { contentView.findViewById<TextView>(R.id.tvCounter) }
    private val btSubmit by lazy { contentView.findViewById<JButton>(R.id.btSubmit) }

    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_description

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        // Reading the lazy forces inflation before the listeners are attached.
        contentView
        ivClose.setOnClickListener { dismiss() }
        etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. For example, 12 characters give "12/150" and
                // an enabled button, and clearing the field disables it.
                val length = s?.length ?: 0
                btSubmit.enable = (length != 0)
                tvCounter.text = "$length/150"
            }
        })
        btSubmit.setDuplicateClick {
            onSubmit.invoke(etDescription.text.toString())
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(description: String?) {
        // setText(null) leaves the field empty. If the watcher is already attached it fires here
        // and sets the same counter and button state.
        etDescription.setText(description)
        tvCounter.text = "${description?.length ?: 0}/150"
        btSubmit.enable = (etDescription.text.isNotEmpty())
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers
        // EditDescriptionSupplier, EditDescriptionClickListener and PopupResultSupplier.
        @JvmStatic
        fun createContentView(context: Context, view: EditDescriptionView): View =
            LayoutInflater.from(context).inflate(view.implLayoutId, view.bottomPopupContainer, false)

        @JvmStatic
        fun peekIvClose(view: EditDescriptionView): ImageView = view.contentView.findViewById(R.id.ivClose)

        @JvmStatic
        fun peekEtDescription(view: EditDescriptionView): EditText = view.contentView.findViewById(R.id.etDescription)

        @JvmStatic
        fun peekTvCounter(view: EditDescriptionView): TextView = view.contentView.findViewById(R.id.tvCounter)

        @JvmStatic
        fun peekBtSubmit(view: EditDescriptionView): JButton = view.contentView.findViewById(R.id.btSubmit)

        @JvmStatic
        fun onCancelClick(view: EditDescriptionView, it: View) {
            view.dismiss()
        }

        /**
         * Same steps as the submit lambda in initPopupContent.
         */
        @JvmStatic
        fun onSubmitClick(view: EditDescriptionView, it: View) {
            view.onSubmit.invoke(view.etDescription.text.toString())
            view.dismiss()
        }
    }
}
