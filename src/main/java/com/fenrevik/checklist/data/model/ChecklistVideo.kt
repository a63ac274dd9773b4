/*
 * Optional video attached to a checklist reply: its URL with a comment.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

data class ChecklistVideo(
    @SerializedName("comment") val comment: String,
    @SerializedName("url") val url: String
)
