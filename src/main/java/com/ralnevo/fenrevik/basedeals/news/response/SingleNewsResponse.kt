/*
 * Holds one news item that Gson reads from JSON, with name and body filling title and content.
 */
package com.ralnevo.fenrevik.basedeals.news.response

import com.google.gson.annotations.SerializedName

/**
 * published_at is stored as a Long in datePosted.
 */
data class SingleNewsResponse (
    @SerializedName("image")
    val image: String,
    @SerializedName("published_at")
    val datePosted: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val title: String,
    @SerializedName("body")
    val content: String,
    @SerializedName("url")
    val url: String
)
