/*
 * Holds one promotion that Gson reads from JSON, with each property bound to its key through
 * SerializedName.
 */
package com.ralnevo.fenrevik.basedeals.news.response

import com.google.gson.annotations.SerializedName

/**
 * Only imageList may be null, and published_at is read as a Long.
 */
data class PromotionModel(
  @SerializedName("id")
  val id: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("image_list")
  val imageList: String?,
  @SerializedName("url")
  val url: String,
  @SerializedName("anons")
  val anons: String,
  @SerializedName("published_at")
  val date: Long
)
