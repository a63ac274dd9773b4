/*
 * One role assigned to a user, with a display name and a code string.
 */
package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

data class UserRole(
        @SerializedName("role_name")
        val roleName: String,
        @SerializedName("role_code")
        val roleCode: String
)
