/*
 * Body of the confirmCode POST, with the code serialized as a JSON number.
 */
package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

internal class LoginConfirmRequest(
        @SerializedName("phone")
        val phone: String,
        @SerializedName("code")
        val code: Int
)
