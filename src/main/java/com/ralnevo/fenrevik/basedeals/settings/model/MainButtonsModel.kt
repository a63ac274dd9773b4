/*
 * Gson mapping of the search, favorite and login button entries in the main block.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class MainButtonsModel(
    @SerializedName("search") val search: MainButtonItem,
    @SerializedName("favorite") val favorite: MainButtonItem,
    @SerializedName("login") val login: MainButtonItem
)
