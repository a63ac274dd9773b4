/*
 * Holds a flat's short counter and payment notices; each plural JSON key holds one object, not a
 * list.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlatNotificationsModel(
    @SerializedName("counters") val counter: FlatNotificationCounter?,
    @SerializedName("payments") val payment: FlatNotificationPayment?
) : Serializable
