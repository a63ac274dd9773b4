/*
 * Maps the JSON strings "normal" and "critical" to update kinds.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

enum class UpdateType {
    @SerializedName("normal")
    Normal,

    @SerializedName("critical")
    Critical
}
