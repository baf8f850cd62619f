package com.torteria.auth_ui.belsario.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.input.MagicCodeTouchListener

/**
 * The magic-code entry: one box per digit. Typing moves on to the next box; a tap anywhere focuses
 * the first empty box (ViewClickDispatcher kind 0, installed by the screen through [setTapHandler]);
 * [onCodeEntered] gets the code once every box holds a digit.
 */
class SRMagicCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField val editTexts: MutableList<EditText> = mutableListOf()
    @JvmField var shouldShowKeyboard = true
    @JvmField var ignoreTouch = true
    @JvmField var onClickListener: OnClickListener? = null
    var onCodeEntered: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        repeat(CODE_LENGTH) { index ->
            val box = EditText(context)
            box.gravity = Gravity.CENTER
            box.inputType = InputType.TYPE_CLASS_NUMBER
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.setOnTouchListener(MagicCodeTouchListener(this))
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) return
                    if (index + 1 < editTexts.size) editTexts[index + 1].requestFocus()
                    val code = getValue()
                    if (code.length == CODE_LENGTH) onCodeEntered?.invoke(code)
                }
            })
            editTexts.add(box)
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Sets the view's own tap handler; [setOnClickListener] keeps the outer listener that handler calls. */
    fun setTapHandler(handler: OnClickListener) = super.setOnClickListener(handler)

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun getValue(): String = editTexts.joinToString("") { it.text.toString() }

    /** Puts one digit of [value] in each box (an empty value clears them). */
    fun setValue(value: String) {
        editTexts.forEachIndexed { index, box -> box.setText(value.getOrNull(index)?.toString() ?: "") }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
