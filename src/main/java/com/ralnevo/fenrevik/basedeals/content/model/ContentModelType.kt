/*
 * Names the kinds of content block, each bound to its lowercase JSON tag such as "h1" or "list".
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

enum class ContentModelType {
    @SerializedName("h1")
    H1,

    @SerializedName("h2")
    H2,

    @SerializedName("text")
    TEXT,

    @SerializedName("list")
    LIST,

    @SerializedName("video")
    VIDEO,

    @SerializedName("link")
    LINK
}
