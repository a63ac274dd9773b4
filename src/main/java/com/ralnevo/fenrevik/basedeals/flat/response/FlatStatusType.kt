/*
 * Maps the JSON status strings active and awaiting to constants carrying display text.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

enum class FlatStatusType(val displayName: String) {
    @SerializedName("active")
    ACTIVE("Активная"),
    @SerializedName("awaiting")
    AWAITING("Ждет подтверждения")
}
