/*
 * Holds one detailed promotion that Gson reads from JSON, including its body, description and a
 * nested actions list of PromotionModel entries.
 */
package com.ralnevo.fenrevik.basedeals.news.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike PromotionModel, imageList here is non-null and published_at is read as an Int.
 */
data class SinglePromotionModel(
  @SerializedName("body")
  val body: String,
  @SerializedName("actions")
  val actions: List<PromotionModel>,
  @SerializedName("description")
  val description: String,
  @SerializedName("id")
  val id: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("image_list")
  val imageList: String,
  @SerializedName("url")
  val url: String,
  @SerializedName("anons")
  val anons: String,
  @SerializedName("published_at")
  val date: Int

)
