/*
 * Holds an optional socket address read from the "url" JSON key.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

class WebSocketsModel(
    @SerializedName("url")
    val url: String?
)
