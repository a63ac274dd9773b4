/*
 * Maps the type values owner and viewer to constants with display text.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

enum class OwnershipType(val displayName: String) {
    @SerializedName("owner")
    OWNER("Собственник"),
    @SerializedName("viewer")
    VIEWER("Режим наблюдателя")
}
