package com.ralnevo.fenrevik.pagecontacts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A social network link; an unknown code reads as null and shows the icon from the url.
 */
class Social(
    @SerializedName("code") val code: Code?,
    @SerializedName("icon") val icon: String,
    @SerializedName("url") val url: String
) {
    enum class Code {
        @SerializedName("instagram") INSTAGRAM,
        @SerializedName("vk") VK,
        @SerializedName("fb") FB,
        @SerializedName("telegram") TELEGRAM,
        @SerializedName("youtube") YOUTUBE
    }
}
