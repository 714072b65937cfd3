/*
 * Shows a bottom sheet for editing a user's name, gender, birthday and identity, and hands the
 * four values to onSubmit as strings. initPopupContent wires the inputs: typing, a gender radio, a
 * birthday picked in the date picker (delivered through onTimeSelect) and an identity chip tap
 * each update the gender or identity field or the birthday text, then call onChanged. onChanged
 * enables submit only when all four are non-empty. setData prefills the same state from stored
 * codes. Gender travels as "1" or "2" and identity as "1" to "5", mapped to and from the chip
 * labels in three places that must stay in step.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BottomPopupView
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.picker.view.PickerView
import com.mivotec.widget.text.JButton
import com.mivotec.widget.text.JTextView

import builder.PickerBuilder
import app.user.DateFormats
import listener.OnTimeSelectListener

import java.util.Calendar
import java.util.Date

import zimi.parttimeclub2024.R

/**
 * onSubmit receives the name, gender code, birthday text and identity code in that order. The
 * activity is used both to build the picker and to hide the soft keyboard.
 */
@SuppressLint("ViewConstructor")
class EditBaseInfoView(
    private val activity: Activity, private val onSubmit: (String, String, String, String) -> Unit
) : BottomPopupView(activity),OnTimeSelectListener {
    private val ivClose by lazy { contentView.findViewById<View>(R.id.ivClose) }
    private val etUserName by lazy { contentView.findViewById<EditText>(R.id.etUserName) }
    private val rgGender by lazy { contentView.findViewById<RadioGroup>(R.id.rgGender) }
    private val tvBirthday by lazy { contentView.findViewById<TextView>(R.id.tvBirthday) }
    private val flIdentity by lazy { contentView.findViewById<FlexboxLayout>(R.id.flIdentity) }
    private val btSubmit by lazy { contentView.findViewById<JButton>(R.id.btSubmit) }

    /**
     * Chip labels in display order; their order matches the identity codes "1" to "5" used in
     * createIdentityView, initPopupContent and setData.
     */
    private val identities by lazy { arrayOf("学生党", "上班族", "宝妈", "待业", "自由职业") }
    /**
     * Built on first use. This popup is passed as the OnTimeSelectListener, so a picked date comes
     * back through onTimeSelect.
     */
    private val picker: PickerView by lazy { buildPicker(this) }

    /**
     * Selected identity code. It stays empty until a chip is tapped or setData supplies one, and
     * while empty it keeps submit disabled.
     */
    private var identity = ""
    private var gender = ""

    /**
     * Inflated with the container as parent for layout params but not attached; addInnerContent
     * attaches it, and every view lookup above goes through it.
     */
    private val contentView by lazy {
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_base_info

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()

        // Reading the lazy forces inflation before the lookups below; after addInnerContent it
        // returns the same view.
        contentView

        ivClose.setOnClickListener { dismiss() }

        etUserName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onChanged()
                }
            }
        )

        // Any other checked id, including -1 after the group is cleared, yields an empty gender
        // and so disables submit.
        rgGender.setOnCheckedChangeListener { _, checkId ->
            gender = when (checkId) {
                R.id.man -> "1"
                R.id.women -> "2"
                else -> ""
            }
            onChanged()
        }

        tvBirthday.setDuplicateClick {
            // Closes the soft keyboard from the name field before the picker opens.
            KeyboardUtils.hideSoftInput(activity)
            picker.show()
        }

        // One chip per label is added on each initPopupContent, in label order.
        identities.forEach {
            flIdentity.addView(createIdentityView(it), createIdentityParams())
        }

        // Restores the highlight for an identity set before the chips existed, such as by an
        // earlier setData; for example "3" highlights the 宝妈 chip.
        if (identity.isNotEmpty()) {
            changeIdentityState(
                when (identity) {
                    "1" -> "学生党"
                    "2" -> "上班族"
                    "3" -> "宝妈"
                    "4" -> "待业"
                    "5" -> "自由职业"
                    else -> ""
                }
            )
        }

        // Sends codes rather than labels for gender and identity; the birthday is the displayed
        // text in the DateFormats pattern.
        btSubmit.setDuplicateClick {
            onSubmit.invoke(
                etUserName.text.toString(), gender, tvBirthday.text.toString(), identity
            )
            dismiss()
        }
    }

    private fun createIdentityParams(): FlexboxLayout.LayoutParams {
        // A fixed 32dp height, 7dp side margins and an 11dp top margin set the chip spacing as the
        // row wraps.
        return FlexboxLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(32f)).apply {
            leftMargin = dp2px(7f)
            rightMargin = dp2px(7f)
            topMargin = dp2px(11f)
        }
    }

    private fun createIdentityView(text: String?): JTextView {
        return JTextView(context).apply {
            this.text = text
            corner = dp2px(5f).toFloat()
            textViewColor = Color.parseColor("#F6F7FB")
            setPadding(dp2px(24f), 0, dp2px(24f), 0)
            setDuplicateClick {
                // Maps the label back to its code, so tapping 待业 stores "4". Every chip is then
                // restyled and submit is re-checked.
                identity = if (text.isNullOrEmpty()) "" else when (text) {
                    "学生党" -> "1"
                    "上班族" -> "2"
                    "宝妈" -> "3"
                    "待业" -> "4"
                    "自由职业" -> "5"
                    else -> ""
                }
                changeIdentityState(text)
                onChanged()
            }
            gravity = Gravity.CENTER
        }
    }

    private fun changeIdentityState(text: String?) {
        // Matches chips by displayed text: the equal one gets the highlighted fill, border and
        // text color, and all others reset, so an empty or unknown label leaves none highlighted.
        // Each child is cast to JTextView, so the container must hold only chips from
        // createIdentityView.
        for (index in 0 until flIdentity.childCount) {
            with(flIdentity.getChildAt(index) as JTextView) {
                if (this.text.toString() == text) {
                    textViewColor = Color.parseColor("#25FF6C0E")
                    borderSize = dp2px(1f).toFloat()
                    borderColor = Color.parseColor("#FF6C0E")
                    setTextColor(Color.parseColor("#FF6C0E"))
                } else {
                    textViewColor = Color.parseColor("#F6F7FB")
                    borderSize = 0f
                    setTextColor(Color.parseColor("#77787E"))
                }
            }
        }
    }

    fun setData(name: String?, gender: String?, birthday: String?, identity: String?) {
        etUserName.setText(name ?: "")
        this.gender = gender ?: ""
        // Only "1" and "2" check a radio; any other value clears the group.
        if (!gender.isNullOrEmpty() && (gender == "1" || gender == "2")) {
            rgGender.check(if (gender == "1") R.id.man else R.id.women)
        } else {
            rgGender.clearCheck()
        }
        tvBirthday.text = birthday ?: ""
        // Parses the birthday with the shared date format. A parse exception or a null result
        // (through !!) is caught by runCatching and gives null, so the picker keeps its previous
        // date while the raw text is still shown.
        val calendar = if (birthday.isNullOrEmpty()) null else runCatching {
            Calendar.getInstance().apply {
                time = DateFormats.getDateFormat().parse(birthday)!!
            }
        }.getOrNull()
        if (calendar != null) {
            picker.config.currentDate = calendar
            picker.updateTime()
        }
        this.identity = identity ?: ""
        // Same code-to-label mapping as in initPopupContent; an empty or unknown code yields ""
        // and clears all chip highlights.
        val identityLabel = if (identity.isNullOrEmpty()) "" else when (identity) {
            "1" -> "学生党"
            "2" -> "上班族"
            "3" -> "宝妈"
            "4" -> "待业"
            "5" -> "自由职业"
            else -> ""
        }
        changeIdentityState(identityLabel)
        onChanged()
    }

    private fun onChanged() {
        // For example, a typed name, a checked gender and a chosen identity still leave submit
        // disabled until a birthday is picked.
        btSubmit.enable = (etUserName.text.isNotEmpty() && tvBirthday.text.isNotEmpty() && identity.isNotEmpty() && gender.isNotEmpty())
    }

    @SuppressLint("SimpleDateFormat")
    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date blanks the birthday, which disables submit through onChanged.
        tvBirthday.text = if (date == null) "" else DateFormats.getDateFormat().format(date)
        onChanged()
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers EditBaseInfoSupplier
        // and EditBaseInfoClickListener.
        @JvmStatic
        fun buildPicker(view: EditBaseInfoView): PickerView {
            // The popup itself is passed as the listener, which routes selections to onTimeSelect.
            val builder = PickerBuilder(view.activity, view)
            builder.options.apply {
                //年月日时分秒显示与否
                type = booleanArrayOf(true, true, true, false, false, false)
                textSize = 20
                itemsVisibleCount = 7
                centerLabel = true
            }
            return builder.build()
        }

        /**
         * Same inflation as the contentView lazy, but it creates a new view on each call.
         */
        @JvmStatic
        fun createContentView(view: EditBaseInfoView): View =
            LayoutInflater.from(view.context).inflate(view.implLayoutId, view.bottomPopupContainer, false)

        /**
         * Each peek helper looks up its view in the shared contentView, forcing inflation if it
         * has not happened yet.
         */
        @JvmStatic
        fun peekIvClose(view: EditBaseInfoView): View = view.contentView.findViewById(R.id.ivClose)

        @JvmStatic
        fun peekEtUserName(view: EditBaseInfoView): EditText = view.contentView.findViewById(R.id.etUserName)

        @JvmStatic
        fun peekRgGender(view: EditBaseInfoView): RadioGroup = view.contentView.findViewById(R.id.rgGender)

        @JvmStatic
        fun peekTvBirthday(view: EditBaseInfoView): TextView = view.contentView.findViewById(R.id.tvBirthday)

        @JvmStatic
        fun peekFlIdentity(view: EditBaseInfoView): FlexboxLayout = view.contentView.findViewById(R.id.flIdentity)

        @JvmStatic
        fun peekBtSubmit(view: EditBaseInfoView): JButton = view.contentView.findViewById(R.id.btSubmit)

        @JvmStatic
        fun onCancelClick(view: EditBaseInfoView, it: View) {
            view.dismiss()
        }

        /**
         * Same steps as the birthday click lambda in initPopupContent.
         */
        @JvmStatic
        fun onBirthdayClick(view: EditBaseInfoView, it: View) {
            KeyboardUtils.hideSoftInput(view.activity)
            view.picker.show()
        }

        @JvmStatic
        fun onSubmitClick(view: EditBaseInfoView, it: View) {
            view.onSubmit.invoke(
                view.etUserName.text.toString(), view.gender, view.tvBirthday.text.toString(), view.identity
            )
            view.dismiss()
        }
    }
}
