/*
 * Converts apartment status strings in JSON into enum constants, matched by SerializedName key
 * rather than constant name.
 */
package com.ralnevo.fenrevik.basedeals.search.dto

import com.google.gson.annotations.SerializedName

enum class ApartmentStatus {
    @SerializedName(value = "on_sale") FOR_SALE,
    @SerializedName(value = "reserv") BOOKED,
    @SerializedName(value = "sold") SOLD
}
