/*
 * Request body that Gson writes as a JSON object with the string keys account and code.
 */
package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName

data class ActivateFlatRequest(@SerializedName("account")
                               val account: String,
                               @SerializedName("code")
                               val code: String)
