/*
 * Gson-mapped account returned after code confirmation. It carries contact data, an optional
 * client profile, roles and confirmation flags.
 */
package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id")
        val id: Int,
        @SerializedName("email")
        val email: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("client")
        val client: Client?,
        @SerializedName("manager")
        val manager: String?,
        @SerializedName("user_roles")
        val userRoles: List<UserRole>,
        @SerializedName("confirmed_email")
        val confirmedEmail: Boolean,
        @SerializedName("confirmed_phone")
        val confirmedPhone: Boolean
)
