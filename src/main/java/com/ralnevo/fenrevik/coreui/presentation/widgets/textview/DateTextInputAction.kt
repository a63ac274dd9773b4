/*
 * Turns a field into a date-picker entry. The calendar icon, the layout and the edit text all open
 * a DatePickerDialog. The dialog starts on the date already in the field and respects the optional
 * bounds. The chosen day is written back in the same format used for reading, so reopening the
 * picker resumes from it.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class DateTextInputAction(private val minDate: Date?, private val maxDate: Date?): TextInputAction {
    override fun submit(textInputLayout: TextInputLayout, textInputView: TextInputEditText) {
        textInputLayout.setStartIconDrawable(R.drawable.ic_calendar)
        textInputLayout.setStartIconOnClickListener {
            openDatePicker(textInputView)
        }
        textInputLayout.setOnClickListener {
            openDatePicker(textInputView)
        }
        textInputView.setOnClickListener { openDatePicker(textInputView) }
    }

    private fun openDatePicker(textInputView: TextInputEditText){
        // Empty or malformed text throws ParseException, so the picker falls back to the current
        // date instead of failing.
        val calendar = try {
            val date = textInputView.text.toString().toDate(DateFormat.dd__MMMM__yyyy)
            Calendar.getInstance().apply { time = date }
        } catch (e: ParseException) {
            Calendar.getInstance()
        }
        DatePickerDialog(textInputView.context, R.style.DatePicker, { datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            setDate(year, month, dayOfMonth, textInputView)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // The bounds are given in epoch milliseconds. A null bound leaves that side of the
            // range open.
            minDate?.let { datePicker.minDate = it.time }
            maxDate?.let { datePicker.maxDate = it.time }
        }.show()
    }

    private fun setDate(year: Int, month: Int, dayOfMonth: Int, textInputView: TextInputEditText){
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
        // adjustment.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val date = calendar.time
        textInputView.setText(date.parseTo(DateFormat.dd__MMMM__yyyy))
    }
}
