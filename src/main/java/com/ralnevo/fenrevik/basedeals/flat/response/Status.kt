/*
 * Gson maps each upper-case JSON status string to the same-named constant here, and unknown
 * strings to null.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

enum class Status{
    @SerializedName("PAY")
    PAY(),
    @SerializedName("FORMED")
    FORMED(),
    @SerializedName("REGISTERED")
    REGISTERED(),
    @SerializedName("SUCCESS")
    SUCCESS(),
    @SerializedName("FAIL")
    FAIL()
}
