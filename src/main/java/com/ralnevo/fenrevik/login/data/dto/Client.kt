/*
 * Gson-mapped client profile nested inside User, with JSON snake_case keys mapped to camelCase
 * properties. Gson can leave non-null Kotlin fields null if a key is missing.
 */
package com.ralnevo.fenrevik.login.data.dto

import com.google.gson.annotations.SerializedName

data class Client(
        @SerializedName("id")
        val id: Int,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("second_name")
        val secondName: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("patronymic_name")
        val patronymicName: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("short_name")
        val shortName: String,
        @SerializedName("birthday")
        val birthday: String?,
        @SerializedName("sex")
        val sex: Int
)
