/*
 * Carries a complex's id, code, names, logo and avatar as Gson reads them from JSON. Every field
 * is a non-null String with no defaults.
 */
package com.ralnevo.fenrevik.basedeals.deal.model

import com.google.gson.annotations.SerializedName

data class ComplexModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("avatar")
        val avatar: String
)
