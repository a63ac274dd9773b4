/*
 * Gson fills items from the JSON object's "models" array of NewsModel entries.
 */
package com.ralnevo.fenrevik.basedeals.news.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel

data class NewsResponse(
  @SerializedName("models")
  var items:List<NewsModel>
)
