/*
 * Gson mapping of one main-screen button's name and comment text.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class MainButtonItem(@SerializedName("name") val name: String,
                          @SerializedName("comment") val comment: String)
