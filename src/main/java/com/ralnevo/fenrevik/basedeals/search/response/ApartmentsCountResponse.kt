/*
 * Carries the total number of matching apartments from the JSON total field.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName

class ApartmentsCountResponse(
        @SerializedName("total")
        val total: Int,
)
