/*
 * Gson mapping of the company block; its phone is copied into shared Settings.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class CompanyModel(
        @SerializedName("name")
        val name: String,
        @SerializedName("phone")
        val phone: String
)
