/*
 * Pairs one complex id with its list of house strings, as one entry of a
 * MultipleSearchParamsRequest.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName

data class MultipleSearchParamsComplex(
    @SerializedName("id")
    val id: String,
    @SerializedName("houses")
    val houses: List<String>
)
