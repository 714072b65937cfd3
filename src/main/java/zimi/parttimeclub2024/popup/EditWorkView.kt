/*
 * A bottom-sheet popup for adding or editing one work-experience entry: company name, start and
 * end dates, and a description. The host calls setData to fill the fields, passing an id when an
 * existing entry is edited. The popup hands the field texts and that id back through onSubmit, or
 * hands the id to onDelete after a confirm dialog. Every edit goes through onChanged, which
 * enables submit only when all four fields hold text. Both date fields open one shared picker, and
 * isConfigStart records which field opened it so onTimeSelect writes to the right one.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import builder.PickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.text.JButton
import listener.OnTimeSelectListener
import app.user.DateFormats
import java.util.Calendar
import java.util.Date
import zimi.parttimeclub2024.R

/**
 * onSubmit receives, in order, the company name, start text, end text, description and current
 * workId, which is null for a new entry; onDelete receives only the workId.
 */
@SuppressLint("ViewConstructor")
class EditWorkView(
    private val activity: Activity,
    private val onSubmit: (String?, String?, String?, String?, String?) -> Unit,
    private val onDelete: (String?) -> Any?
) : BottomPopupView(activity), OnTimeSelectListener {
    /**
     * Adds the lazily inflated contentView instead of inflating the layout here, so the container
     * and every view lookup share one view instance.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_work

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()

        // Reading the lazy property forces inflation before any child view is looked up; every
        // finder below reads this same instance.
        contentView // inflate the content view up front

        ivClose.setOnClickListener {
            dismiss()
        }

        etCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each company-name edit re-checks whether submit can be enabled.
            override fun afterTextChanged(s: Editable?) {
                onChanged()
            }
        })

        etWorkDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onChanged()
                // Shows the current length over 150; for example, 12 characters gives "12/150" and
                // a null Editable gives "0/150".
                tvCounter.text = "${s?.length ?: 0}/150"
            }
        })

        // Each date field sets isConfigStart and opens the picker, bounded by the other field's
        // date; see onWorkStartClick and onWorkEndClick.
        tvWorkTimeStart.setDuplicateClick { onWorkStartClick(this, it) }

        tvWorkTimeEnd.setDuplicateClick { onWorkEndClick(this, it) }

        // Submits the field texts as they stand; onChanged enables this button only when all four
        // are non-empty.
        btSubmit.setDuplicateClick {
            onSubmit.invoke(
                etCompanyName.text.toString(),
                tvWorkTimeStart.text.toString(),
                tvWorkTimeEnd.text.toString(),
                etWorkDescription.text.toString(),
                workId
            )
            dismiss()
        }

        // The delete button appears only when an id is present, and a null or empty id hides it.
        btDelete.visibility = if (workId.isNullOrEmpty()) View.GONE else View.VISIBLE
        btDelete.setDuplicateClick {
            confirmDialog.show()
        }
    }

    /**
     * Clears the four fields and disables submit so the next showing starts blank; setData must be
     * called again to refill an existing entry.
     */
    override fun onDismiss() {
        etCompanyName.setText("")
        etWorkDescription.setText("")
        tvWorkTimeStart.setText("")
        tvWorkTimeEnd.setText("")
        btSubmit.enable = false

        super.onDismiss()
    }

    // 时间选择器回调
    @SuppressLint("SimpleDateFormat")
    override fun onTimeSelect(date: Date?, v: View?) {
        // The click that opened the picker set isConfigStart, so this branch writes the date into
        // the field that was tapped.
        if (isConfigStart) {
            // A null date clears the field, and onChanged then disables submit.
            tvWorkTimeStart.text = if (date != null) DateFormats.getDateFormat().format(date) else ""
        } else {
            tvWorkTimeEnd.text = if (date != null) DateFormats.getDateFormat().format(date) else ""
        }

        // Needed because the date TextViews have no text watchers of their own.
        onChanged()
    }

    /**
     * Id of the entry being edited; it is passed back unchanged to onSubmit and onDelete.
     */
    private var workId: String? = null
    fun setData(
        companyName: String?,
        workTimeStart: String?,
        workTimeEnd: String?,
        workDesc: String?,
        workId: String? = null
    ) {
        etCompanyName.setText(companyName ?: "")
        etWorkDescription.setText(workDesc ?: "")
        // Dots in the incoming date become dashes before display, so "2020.05.01" becomes
        // "2020-05-01"; a null input shows as an empty field.
        tvWorkTimeStart.setText(runCatching { workTimeStart?.replace(".", "-") ?: "" }.getOrDefault(""))
        tvWorkTimeEnd.setText(runCatching { workTimeEnd?.replace(".", "-") ?: "" }.getOrDefault(""))

        this.workId = workId
        // Set here as well, so a setData call made after initPopupContent still updates the
        // button.
        btDelete.visibility = if (this.workId.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The setText calls on the two EditTexts fire their watchers, but the date fields have
        // none, so this call is what counts them.
        onChanged()
    }

    @SuppressLint("SetTextI18n")
    fun setWorkIndex(index: Int) {
        tvWorkIndex.text = "经历${index}"
    }

    /**
     * Each view is looked up once from contentView, on first use.
     */
    private val ivClose: View by lazy { contentView.findViewById<View>(R.id.ivClose) }
    private val etCompanyName: EditText by lazy { contentView.findViewById<EditText>(R.id.etCompanyName) }
    private val tvWorkTimeStart: TextView by lazy { contentView.findViewById<TextView>(R.id.tvWorkTimeStart) }
    private val tvWorkTimeEnd: TextView by lazy { contentView.findViewById<TextView>(R.id.tvWorkTimeEnd) }
    private val etWorkDescription: EditText by lazy { contentView.findViewById<EditText>(R.id.etWorkDescription) }
    private val tvCounter: TextView by lazy { contentView.findViewById<TextView>(R.id.tvCounter) }
    private val tvWorkIndex: TextView by lazy { contentView.findViewById<TextView>(R.id.tvWorkIndex) }
    private val btSubmit: JButton by lazy { contentView.findViewById<JButton>(R.id.btSubmit) }
    private val btDelete: JButton by lazy { contentView.findViewById<JButton>(R.id.btDelete) }

    /**
     * Whitespace-only text counts as filled, since only null or empty text keeps submit disabled.
     */
    private fun onChanged() {
        btSubmit.enable = (!etCompanyName.text.isNullOrEmpty()
                && !etWorkDescription.text.isNullOrEmpty()
                && !tvWorkTimeStart.text.isNullOrEmpty()
                && !tvWorkTimeEnd.text.isNullOrEmpty())
    }

    /**
     * Built on the first delete tap and reused on later taps.
     */
    private val confirmDialog: ConfirmPopupView by lazy { createConfirmDialog(this) }

    /**
     * One builder is kept for the popup's lifetime; each date click rewrites its bounds and builds
     * a fresh picker from it.
     */
    private val pickerBuilder: PickerBuilder by lazy { createPickerBuilder(this) }

    /**
     * Inflated without attaching to the container; addInnerContent attaches it.
     */
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }
    /**
     * The date click handlers set this before the picker shows, and onTimeSelect reads it; false
     * means the end field.
     */
    private var isConfigStart = false

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers EditWorkSupplier and
        // EditWorkClickListener.
        @JvmStatic
        fun createContentView(view: EditWorkView): View =
            LayoutInflater.from(view.context).inflate(view.implLayoutId, view.bottomPopupContainer, false)

        @JvmStatic
        fun findIvClose(view: EditWorkView): View = view.contentView.findViewById(R.id.ivClose)

        @JvmStatic
        fun findEtCompanyName(view: EditWorkView): EditText = view.contentView.findViewById(R.id.etCompanyName)

        @JvmStatic
        fun findTvWorkTimeStart(view: EditWorkView): TextView = view.contentView.findViewById(R.id.tvWorkTimeStart)

        @JvmStatic
        fun findTvWorkTimeEnd(view: EditWorkView): TextView = view.contentView.findViewById(R.id.tvWorkTimeEnd)

        @JvmStatic
        fun findEtWorkDescription(view: EditWorkView): EditText = view.contentView.findViewById(R.id.etWorkDescription)

        @JvmStatic
        fun findTvCounter(view: EditWorkView): TextView = view.contentView.findViewById(R.id.tvCounter)

        @JvmStatic
        fun findTvWorkIndex(view: EditWorkView): TextView = view.contentView.findViewById(R.id.tvWorkIndex)

        @JvmStatic
        fun findBtSubmit(view: EditWorkView): JButton = view.contentView.findViewById(R.id.btSubmit)

        @JvmStatic
        fun findBtDelete(view: EditWorkView): JButton = view.contentView.findViewById(R.id.btDelete)

        @JvmStatic
        fun createConfirmDialog(view: EditWorkView): ConfirmPopupView {
            return ConfirmPopupView(view.context).apply {
                g = "提醒"
                h = "确认删除这条工作经历？"
                i = null
                j = null
                // workId is read when the user confirms, so an id set by setData after this dialog
                // was built is still the one deleted; this popup is dismissed afterward too.
                setListener({
                    view.onDelete.invoke(view.workId)
                    view.dismiss()
                }, null)
                n = false
                this.popupInfo = PopupInfo().apply {
                    this.b = true
                    this.c = true
                    this.a = true
                }
            }
        }

        @JvmStatic
        fun createPickerBuilder(view: EditWorkView): PickerBuilder {
            // The popup itself is the listener, so selections arrive in onTimeSelect.
            return PickerBuilder(view.activity, view).apply {
                this.options.apply {
                    // Only the first three of the six picker columns are turned on.
                    this.type = booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                    this.textSize = 20
                    this.itemsVisibleCount = 7
                    this.isAlphaGradient = true
                }
            }
        }

        @JvmStatic
        fun onCloseClick(view: EditWorkView, it: View) {
            view.dismiss()
        }

        /**
         * Opens the picker for the start date, capped by the end date when the end field parses,
         * with no lower bound.
         */
        @JvmStatic
        fun onWorkStartClick(view: EditWorkView, it: View) {
            view.isConfigStart = true
            // Hides the soft keyboard, which may still be up from a text field, before the picker
            // shows.
            KeyboardUtils.hideSoftInput(view.activity)

            val strDate = view.tvWorkTimeEnd.text.toString()
            var calendar: Calendar? = null
            if (!strDate.isNullOrEmpty()) {
                try {
                    calendar = Calendar.getInstance()
                    val date: Date = DateFormats.getDateFormat().parse(strDate)
                    calendar.setTime(date)
                } catch (t: Throwable) {
                    // Reset to null so a failed parse leaves no bound, rather than the current
                    // time that getInstance put there.
                    calendar = null
                }
            }

            // Both bounds are written on every open, which clears any bound left by the other
            // field's last click.
            view.pickerBuilder.options.startDate = null
            view.pickerBuilder.options.endDate = calendar
            view.pickerBuilder.build().show()
        }

        @JvmStatic
        fun onWorkEndClick(view: EditWorkView, it: View) {
            // Mirrors onWorkStartClick: the start field's date becomes the lower bound, and there
            // is no upper bound.
            view.isConfigStart = false
            KeyboardUtils.hideSoftInput(view.activity)

            val strDate = view.tvWorkTimeStart.text.toString()
            var calendar: Calendar? = null
            if (!strDate.isNullOrEmpty()) {
                try {
                    calendar = Calendar.getInstance()
                    val date: Date = DateFormats.getDateFormat().parse(strDate)
                    calendar.setTime(date)
                } catch (t: Throwable) {
                    calendar = null
                }
            }

            view.pickerBuilder.options.startDate = calendar
            view.pickerBuilder.options.endDate = null
            view.pickerBuilder.build().show()
        }

        @JvmStatic
        fun onSubmitClick(view: EditWorkView, it: View) {
            // Same submit path as the btSubmit lambda in initPopupContent: current texts plus
            // workId, then dismiss.
            view.onSubmit.invoke(
                view.etCompanyName.text.toString(),
                view.tvWorkTimeStart.text.toString(),
                view.tvWorkTimeEnd.text.toString(),
                view.etWorkDescription.text.toString(),
                view.workId
            )
            view.dismiss()
        }

        @JvmStatic
        fun onDeleteClick(view: EditWorkView, it: View) {
            // Only shows the confirm dialog; onDelete runs only if the user confirms there.
            view.confirmDialog.show()
        }
    }
}
