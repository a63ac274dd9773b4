/*
 * Returns true when both dates share year and month in the default time zone, so the same month in
 * different years gives false.
 */
package com.fenrevik.support_chat.utils.extensions

import java.util.Calendar
import java.util.Date

fun Date.isTheSameMonth(date: Date): Boolean {
    val myDate = Calendar.getInstance().apply { time = this@isTheSameMonth }
    val anotherDate = Calendar.getInstance().apply { time = date }
    return myDate.get(Calendar.YEAR) == anotherDate.get(Calendar.YEAR) && myDate.get(
        Calendar.MONTH
    ) == anotherDate.get(Calendar.MONTH)
}
