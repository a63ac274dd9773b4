/*
 * Gson-mapped news item. The JSON keys published_at and name fill dataPosted and title, and
 * published_at is read as a Long.
 */
package com.ralnevo.fenrevik.basedeals.news.model

import com.google.gson.annotations.SerializedName

data class NewsModel(

    @SerializedName("image")
    val image: String,

    @SerializedName("published_at")
    val dataPosted: Long,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val title: String,

    @SerializedName("anons")
    val anons: String,

    @SerializedName("url")
    val url: String

)
