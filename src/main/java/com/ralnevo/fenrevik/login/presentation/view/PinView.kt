/*
 * Builds a PIN pad entirely in code and tracks the typed digits in one string. Each digit key
 * appends to code and calls updateDots. The delete key removes the last digit. clear() and
 * showError() empty code, differing only in the error flag. updateDots repaints every dot from
 * code and isErrorShown, and the host reacts through three settable callbacks while toggling the
 * optional buttons.
 */
package com.ralnevo.fenrevik.login.presentation.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.login.R

/**
 * PIN entry: a hint, one dot per digit, a keypad with fingerprint and delete keys, and a "forgot"
 * button. The entered code is reported once it has [CODE_LENGTH] digits.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hintView = TextView(context).apply { gravity = Gravity.CENTER }
    private val dotsView = LinearLayout(context).apply { gravity = Gravity.CENTER }
    /**
     * Nine digits plus fingerprint, 0 and delete fill four rows of three.
     */
    private val keypadView = GridLayout(context).apply { columnCount = 3 }
    private val fingerprintButton = Button(context).apply { text = context.getString(R.string.pin_view_fingerprint) }
    private val deleteButton = Button(context).apply { text = context.getString(R.string.pin_view_delete) }
    private val forgotButton = Button(context).apply { text = context.getString(R.string.pin_view_forgot) }

    /**
     * Never longer than CODE_LENGTH; empty after clear() or showError().
     */
    private var code = ""
    /**
     * While true, every dot shows the error colour whatever code holds. The next digit or clear()
     * resets it, but delete does not.
     */
    private var isErrorShown = false

    /**
     * No-op defaults, so taps before the host sets its callbacks do nothing.
     */
    private var onCodeEnteredAction: (String) -> Unit = {}
    private var onFingerprintButtonClickedAction: () -> Unit = {}
    private var onForgotButtonClickedAction: () -> Unit = {}

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(hintView)
        repeat(CODE_LENGTH) {
            dotsView.addView(View(context), LayoutParams(12.toPx, 12.toPx).apply {
                setMargins(8.toPx, 16.toPx, 8.toPx, 16.toPx)
            })
        }
        addView(dotsView)
        (1..9).forEach { keypadView.addView(digitButton(it)) }
        keypadView.addView(fingerprintButton)
        // 0 sits in the middle of the last row, between the fingerprint and delete keys.
        keypadView.addView(digitButton(0))
        keypadView.addView(deleteButton)
        addView(keypadView)
        addView(forgotButton)

        fingerprintButton.setOnClickListener { onFingerprintButtonClickedAction() }
        deleteButton.setOnClickListener {
            // Delete on an empty code does nothing and leaves the dots unchanged.
            if (code.isNotEmpty()) {
                code = code.dropLast(1)
                updateDots()
            }
        }
        forgotButton.setOnClickListener { onForgotButtonClickedAction() }
        // Paints the starting all-grey state, because the dot views have no background until
        // updateDots runs.
        updateDots()
    }

    fun setHintText(text: String) {
        hintView.text = text
    }

    fun setForgotCodeButtonEnabled(isEnabled: Boolean) {
        // INVISIBLE instead of GONE keeps the button's space, so the layout above does not shift.
        forgotButton.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
    }

    fun setFingerprintEnabled(isEnabled: Boolean) {
        // INVISIBLE keeps its grid cell, so 0 and delete stay in the middle and right columns.
        fingerprintButton.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
    }

    fun setOnCodeEnteredAction(action: (String) -> Unit) {
        onCodeEnteredAction = action
    }

    fun setOnFingerprintButtonClickedAction(action: () -> Unit) {
        onFingerprintButtonClickedAction = action
    }

    fun setOnForgotButtonClickedAction(action: () -> Unit) {
        onForgotButtonClickedAction = action
    }

    /**
     * Drops the entered digits.
     */
    fun clear() {
        code = ""
        isErrorShown = false
        updateDots()
    }

    /**
     * Drops the entered digits and colours the dots as an error until the next digit.
     */
    fun showError() {
        code = ""
        isErrorShown = true
        updateDots()
    }

    private fun digitButton(digit: Int) = Button(context).apply {
        text = digit.toString()
        setOnClickListener { onDigitClicked(digit) }
    }

    private fun onDigitClicked(digit: Int) {
        // Drops taps once the code is full. For example, a fifth tap while the host checks the
        // code returns here without calling the callback again.
        if (code.length >= CODE_LENGTH) return
        isErrorShown = false
        code += digit
        updateDots()
        // With CODE_LENGTH 4, only the fourth digit triggers this. The code stays full until
        // clear() or showError(), so the callback fires once per entry.
        if (code.length == CODE_LENGTH) onCodeEnteredAction(code)
    }

    private fun updateDots() {
        for (index in 0 until dotsView.childCount) {
            // The error flag wins over progress. With code "12" and no error, dots 0 and 1 are
            // black and dots 2 and 3 grey; with the flag set, all four take the error colour.
            val colorRes = when {
                isErrorShown -> R.color.orange_FF3333
                index < code.length -> R.color.black
                else -> R.color.grey_D8D8D8
            }
            // A new oval drawable is created for every dot on each update.
            dotsView.getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }
}

/**
 * Sets both the number of dots built in init and the completion check, so changing it changes both
 * together.
 */
private const val CODE_LENGTH = 4
