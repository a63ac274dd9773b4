/*
 * Pairs the full counter and payment notifications parsed by Gson; either one may be absent.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

data class FlatDetailsNotificationModel(
    @SerializedName("counter") val counter: FlatNotificationItem?,
    @SerializedName("payment") val payment: FlatNotificationItem?
)
