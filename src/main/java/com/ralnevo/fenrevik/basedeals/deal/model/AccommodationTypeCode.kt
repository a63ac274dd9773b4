/*
 * Lists the accommodation kinds, each matched by Gson to a lowercase JSON string such as
 * "utility_room".
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

enum class AccommodationTypeCode {
    @SerializedName("parking")
    PARKING,

    @SerializedName("flat")
    FLAT,

    @SerializedName("storage")
    STORAGE,

    @SerializedName("commercial")
    COMMERCIAL,

    @SerializedName("utility_room")
    UTILITY_ROOM
}
