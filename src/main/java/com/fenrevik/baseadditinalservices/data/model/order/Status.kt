/*
 * Gson maps each of three order status strings to a constant; unrecognized strings become null.
 */
package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName(value = "SUCCESS")
    SUCCESS,
    @SerializedName(value = "PAYMENT")
    PAYMENT,
    @SerializedName(value = "ERROR")
    ERROR
}
