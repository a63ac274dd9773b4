/*
 * Lists the metadata keys a content block may carry, and each constant's SerializedName gives its
 * JSON key, so BACKGROUND_COLOR reads "background-color".
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

enum class ContentModelMetaType {
    @SerializedName("color")
    COLOR,

    @SerializedName("background-color")
    BACKGROUND_COLOR,

    @SerializedName("icon")
    ICON,

    @SerializedName("icon2")
    ICON2,

    @SerializedName("name")
    NAME,

    @SerializedName("comment")
    COMMENT
}
