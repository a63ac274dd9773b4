package com.ralnevo.fenrevik.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The management company of a deal's object, handed to its screen in a Bundle, so every field is Serializable.
 */
data class ServiceCompanyDTO(
    @SerializedName("logo")
    val logoUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phones")
    val phones: List<String>,
    @SerializedName("address")
    val address: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("docs")
    val docs: List<Doc>
) : Serializable {

    data class Doc(
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("size")
        val size: String,
        @SerializedName("url")
        val url: String
    ) : Serializable
}
