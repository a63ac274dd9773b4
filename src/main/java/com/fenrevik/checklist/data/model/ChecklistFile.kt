/*
 * Gson model of a file attached to a checklist entry; comment is typed Any, so its JSON shape is
 * not fixed here.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

data class ChecklistFile(
    @SerializedName("comment")
    val comment: Any,
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_size")
    val fileSize: Double,
    @SerializedName("file_type")
    val fileType: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("url")
    val url: String
)
