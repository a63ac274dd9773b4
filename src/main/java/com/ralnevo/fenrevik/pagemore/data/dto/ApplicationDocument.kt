/*
 * Gson maps each document's JSON "file" and "name" fields onto these two properties.
 */
package com.ralnevo.fenrevik.pagemore.data.dto

import com.google.gson.annotations.SerializedName

data class ApplicationDocument(
        @SerializedName("file") val fileUrl: String,
        @SerializedName("name") val name: String
)
