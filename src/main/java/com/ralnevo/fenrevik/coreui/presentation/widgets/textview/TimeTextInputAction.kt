/*
 * Turns a time field into a picker. A tap on the start icon, the layout or the edit view opens a
 * 24-hour TimePickerDialog, and the chosen time is written back as HH_mm text. The dialog starts
 * from the field's current text when that text parses, and otherwise from the current time.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.app.TimePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import java.text.ParseException
import java.util.Calendar

class TimeTextInputAction : TextInputAction {
    override fun submit(textInputLayout: TextInputLayout, textInputView: TextInputEditText) {
        with(textInputLayout) {
            setStartIconDrawable(R.drawable.ic_calendar_clock)
            setStartIconOnClickListener {
                openTimePicker(textInputView)
            }
            setOnClickListener {
                openTimePicker(textInputView)
            }
        }
        textInputView.setOnClickListener {
            openTimePicker(textInputView)
        }
    }

    /**
     * Text that fails to parse falls back to the current hour and minute.
     */
    private fun openTimePicker(textInputView: TextInputEditText) {
        val calendar = try {
            val date = textInputView.text.toString().toDate(DateFormat.HH_mm)
            Calendar.getInstance().apply {
                time = date
            }
        } catch (ex: ParseException) {
            Calendar.getInstance()
        }

        TimePickerDialog(
            textInputView.context,
            R.style.DatePicker,
            { _, hourOfDay, minute -> setTime(hourOfDay, minute, textInputView) },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true
        ).show()
    }

    /**
     * Starts from the current date and replaces only the hour and minute, since only the formatted
     * time is used. setText then goes through the field's text watchers, which update and validate
     * the model.
     */
    private fun setTime(hourOfDay: Int, minute: Int, textInputView: TextInputEditText) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        textInputView.setText(calendar.time.parseTo(DateFormat.HH_mm))
    }

}
