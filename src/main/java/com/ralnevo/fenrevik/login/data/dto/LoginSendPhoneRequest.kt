package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the code request: the normalized phone.
 */
internal class LoginSendPhoneRequest(
        @SerializedName("phone")
        val phone: String
)
