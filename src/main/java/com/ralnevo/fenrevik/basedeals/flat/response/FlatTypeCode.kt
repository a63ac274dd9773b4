/*
 * Maps the five flat_type_code strings to constants; Gson yields null for any unlisted string.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

enum class FlatTypeCode {
    @SerializedName("parking")
    PARKING,
    @SerializedName("flat")
    FLAT,
    @SerializedName("storage")
    STORAGE,
    @SerializedName("commercial")
    COMMERCIAL,
    @SerializedName("utility_room")
    UTILITY_ROOM,
}
