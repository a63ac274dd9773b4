/*
 * Payment outcomes that Gson maps from exactly matching status strings.
 */
package com.ralnevo.fenrevik.payment.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentStatus{
    @SerializedName("SUCCESS") SUCCESS,
    @SerializedName("FAILED") FAILED,
    @SerializedName("UNKNOWN") UNKNOWN
}
