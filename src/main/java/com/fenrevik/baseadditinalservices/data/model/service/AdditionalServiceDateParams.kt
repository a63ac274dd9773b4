/*
 * Optional start and end dates, so either bound may be left null.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

import java.util.Date

data class AdditionalServiceDateParams(
    @SerializedName("end")
    val end: Date?,
    @SerializedName("start")
    val start: Date?
)
