package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Describes one deal document; Serializable lets instances pass through java.io object
 * serialization, and size and status are nullable.
 */
data class DealInfoDocModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("status")
    val status: Int?
) : Serializable
