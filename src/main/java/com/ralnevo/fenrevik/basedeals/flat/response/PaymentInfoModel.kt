/*
 * Pairs a commission with a sum, both parsed as Double.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class PaymentInfoModel(
        @SerializedName("comission")
        val comission: Double,
        @SerializedName("sum")
        val sum: Double
)
