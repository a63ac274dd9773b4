/*
 * Gson model for a complex's extra video links; both are nullable, so keys missing from the JSON
 * come through as null.
 */
package com.ralnevo.fenrevik.basedeals.residential.response

import com.google.gson.annotations.SerializedName

data class AdditionalUrlsModel(
    @SerializedName("youtube_review")
    val birdHeightVideoUrl: String?,
    @SerializedName("timelaps")
    val buildHistoryUrl: String?
)
