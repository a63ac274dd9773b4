/*
 * Gson mapping of the main constants block: its button set and the addobjects string.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class MainModel(
    @SerializedName("buttons") val buttons: MainButtonsModel,
    @SerializedName("addobjects") val addObjects: String
)
