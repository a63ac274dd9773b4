/*
 * Holds a content block's payload, and every field defaults to empty, which also gives the class a
 * no-argument constructor.
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

data class ContentValueModel(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("list")
    val list: List<String> = emptyList()
)
