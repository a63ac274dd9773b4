/*
 * Content kinds, read from the "html" and "html-data" JSON strings.
 */
package com.ralnevo.fenrevik.basedeals.content.response

import com.google.gson.annotations.SerializedName

enum class ContentType {
    @SerializedName("html")
    HTML,
    @SerializedName("html-data")
    HTML_DATA,
}
