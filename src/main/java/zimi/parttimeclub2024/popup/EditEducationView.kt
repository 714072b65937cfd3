/*
 * A bottom popup for editing one education entry: school name, degree, graduation date and major.
 * The layout is inflated lazily and added to the popup container in addInnerContent, and then
 * initPopupContent wires the close icon, text watchers, date picker and submit button. Each text
 * edit, picker selection or setData call runs onChanged, which enables submit only when all four
 * fields hold text. Submit hands the four texts to onSubmit and dismisses the popup. setData
 * prefills the fields and, when the date text parses, moves the picker to that date.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.text.JButton
import builder.PickerBuilder
import listener.OnTimeSelectListener
import app.user.DateFormats
import zimi.parttimeclub2024.R
import java.util.Calendar
import java.util.Date

/**
 * onSubmit receives school, degree, graduation text and major in that order. The class is its own
 * OnTimeSelectListener, so picker selections come back through onTimeSelect.
 */
@SuppressLint("ViewConstructor")
class EditEducationView(
    private val activity: Activity,
    private val onSubmit: (String, String, String, String) -> Unit
) : BottomPopupView(activity), OnTimeSelectListener {
    private val ivClose by lazy { contentView.findViewById<View>(R.id.ivClose) }
    private val etSchoolName by lazy { contentView.findViewById<EditText>(R.id.etSchoolName) }
    private val etDegree by lazy { contentView.findViewById<EditText>(R.id.etDegree) }
    private val tvGraduate by lazy { contentView.findViewById<TextView>(R.id.tvGraduate) }
    private val etMajor by lazy { contentView.findViewById<EditText>(R.id.etMajor) }
    private val btSubmit by lazy { contentView.findViewById<JButton>(R.id.btSubmit) }
    /**
     * The picker is built on first use, either the graduation tap or a setData call with a
     * parseable date, and it reports to this view.
     */
    private val picker by lazy { buildPicker(this) }
    /**
     * The layout is inflated against bottomPopupContainer without attaching, so it gets that
     * container's layout params and is added once in addInnerContent. Every findViewById lazy
     * above reads from this view.
     */
    private val contentView by lazy {
        LayoutInflater.from(context)
            .inflate(getImplLayoutId(), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_education
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Touching the lazy makes sure the layout exists before the child lookups below run.
        contentView
        ivClose.setOnClickListener {
            dismiss()
        }
        etSchoolName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged()
            }
        })
        etDegree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged()
            }
        })
        etMajor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged()
            }
        })
        // The soft keyboard is hidden first, since focus may still be in one of the EditTexts when
        // the wheel picker opens.
        tvGraduate.setDuplicateClick {
            KeyboardUtils.hideSoftInput(activity)
            picker.show()
        }
        btSubmit.setDuplicateClick {
            // The graduation value is passed as the formatted text shown in tvGraduate, not as a
            // Date.
            onSubmit.invoke(
                etSchoolName.text.toString(),
                etDegree.text.toString(),
                tvGraduate.text.toString(),
                etMajor.text.toString()
            )
            dismiss()
        }
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date clears the field, and onChanged then treats the graduation field as empty
        // and disables submit.
        tvGraduate.text = date?.let { DateFormats.getDateFormat().format(date) } ?: ""
        onChanged()
    }

    private fun onChanged() {
        // length() counts raw characters, so whitespace passes; a school name of two spaces has
        // length 2 and counts as filled.
        btSubmit.enable = (
            etSchoolName.length() > 0 &&
                    etDegree.length() > 0 &&
                    tvGraduate.length() > 0 &&
                    etMajor.length() > 0
        )
    }

    /**
     * Null arguments become empty strings. The graduation text is shown exactly as given even when
     * it cannot be parsed.
     */
    fun setData(
        schoolName: String?,
        degree: String?,
        graduate: String?,
        major: String?,
    ) {
        etSchoolName.setText(schoolName ?: "")
        etDegree.setText(degree ?: "")
        tvGraduate.text = graduate ?: ""
        etMajor.setText(major ?: "")
        // runCatching turns both a parse exception and the !! on a null result into null, so an
        // unreadable date leaves the picker on its previous date.
        val calendar = if (!graduate.isNullOrEmpty()) {
            runCatching {
                Calendar.getInstance().also {
                    // Parse and format share DateFormats.getDateFormat(), so a date set by
                    // onTimeSelect round-trips into the picker.
                    it.time = DateFormats.getDateFormat().parse(graduate)!!
                }
            }.getOrNull()
        } else {
            null
        }
        calendar?.let {
            // The date is stored in the config before updateTime so the wheels refresh to it;
            // reaching picker here also builds it if needed.
            picker.config.currentDate = it
            picker.updateTime()
        }
        // tvGraduate has no text watcher, so this call is what counts the prefilled graduation
        // text toward the submit state.
        onChanged()
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers EditEducationSupplier
        // and EditEducationClickListener.
        @JvmStatic
        fun buildPicker(view: EditEducationView) =
            PickerBuilder(view.activity, view).apply {
                options.apply {
                    // year, month and day wheels only
                    type = booleanArrayOf(true, true, true, false, false, false)
                    textSize = 20
                    itemsVisibleCount = 7
                    // Cyclic wheels wrap around, so scrolling past the last item returns to the
                    // first.
                    cyclic = true
                }
            }.build()

        /**
         * This repeats the contentView lazy: it inflates against bottomPopupContainer without
         * attaching.
         */
        @JvmStatic
        fun createContentView(view: EditEducationView): View =
            LayoutInflater.from(view.context).inflate(view.getImplLayoutId(), view.bottomPopupContainer, false)

        @JvmStatic
        fun findIvClose(view: EditEducationView): View = view.contentView.findViewById(R.id.ivClose)

        @JvmStatic
        fun findEtSchoolName(view: EditEducationView): EditText = view.contentView.findViewById(R.id.etSchoolName)

        @JvmStatic
        fun findEtDegree(view: EditEducationView): EditText = view.contentView.findViewById(R.id.etDegree)

        @JvmStatic
        fun findTvGraduate(view: EditEducationView): TextView = view.contentView.findViewById(R.id.tvGraduate)

        @JvmStatic
        fun findEtMajor(view: EditEducationView): EditText = view.contentView.findViewById(R.id.etMajor)

        @JvmStatic
        fun findBtSubmit(view: EditEducationView): JButton = view.contentView.findViewById(R.id.btSubmit)

        @JvmStatic
        fun dismissOnClick(view: EditEducationView, it: View) {
            view.dismiss()
        }

        @JvmStatic
        fun hideKeyboardAndShowPicker(view: EditEducationView, it: View) {
            KeyboardUtils.hideSoftInput(view.activity)
            view.picker.show()
        }

        /**
         * The argument order must match the submit lambda in initPopupContent and the onSubmit
         * signature, so a change to one needs the same change in the others.
         */
        @JvmStatic
        fun submitOnClick(view: EditEducationView, it: View) {
            view.onSubmit.invoke(
                view.etSchoolName.text.toString(),
                view.etDegree.text.toString(),
                view.tvGraduate.text.toString(),
                view.etMajor.text.toString()
            )
            view.dismiss()
        }
    }
}
