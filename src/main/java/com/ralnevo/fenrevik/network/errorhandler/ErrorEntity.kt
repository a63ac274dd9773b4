/*
 * Gson shape of an error response body carrying one error message.
 */
package com.ralnevo.fenrevik.network.errorhandler

import com.google.gson.annotations.SerializedName

class ErrorEntity(
        @SerializedName("error")
        val error: String
)
