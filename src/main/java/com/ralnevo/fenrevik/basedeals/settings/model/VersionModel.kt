/*
 * Version details from settings: the "actual" version string, an optional update kind and message,
 * and a refresh flag.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization; the UpdateType field qualifies
 * because enums are serializable.
 */
data class VersionModel(
    @SerializedName("actual")
    val actual: String,
    @SerializedName("type")
    val type: UpdateType?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("refresh")
    val needRefresh: Boolean
) : Serializable
