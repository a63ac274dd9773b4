/*
 * Wraps the MultipleSearchParamsComplex entries so Gson writes them as a JSON array under the
 * complexes key.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName

data class MultipleSearchParamsRequest(
        @SerializedName("complexes")
        val complexes: List<MultipleSearchParamsComplex>,
)
