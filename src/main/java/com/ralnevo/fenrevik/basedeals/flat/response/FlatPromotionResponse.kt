/*
 * Carries one promotion item decoded by Gson; the JSON keys published_at, name and body map to
 * dataPosted, title and content.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class FlatPromotionResponse (
        @SerializedName("image") val image: String,
        @SerializedName("published_at") val dataPosted: String,
        @SerializedName("id") val id: String,
        @SerializedName("name") val title: String,
        @SerializedName("body") val content: String
)
