/*
 * Successful confirmCode result, pairing the issued token with the signed-in user.
 */
package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

data class LoginConfirmCodeResponse(
        @SerializedName("token")
        val token: String,

        @SerializedName("user")
        val user: User
)
