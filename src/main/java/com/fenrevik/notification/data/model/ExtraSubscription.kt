/*
 * Gson model of a single subscription, made of its id, its name and its enabled flag, each read
 * from the JSON key of the same name.
 */
package com.fenrevik.notification.data.model

import com.google.gson.annotations.SerializedName

data class ExtraSubscription(
    @SerializedName("id")
    val id : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("isEnabled")
    val isEnabled : Boolean
)
