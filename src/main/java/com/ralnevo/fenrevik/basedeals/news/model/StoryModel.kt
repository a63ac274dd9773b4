/*
 * Gson-mapped story holding only an image string under the image key.
 */
package com.ralnevo.fenrevik.basedeals.news.model

import com.google.gson.annotations.SerializedName

data class StoryModel(

    @SerializedName("image")
    val image: String

)
