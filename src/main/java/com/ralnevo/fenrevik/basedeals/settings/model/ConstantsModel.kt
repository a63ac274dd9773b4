/*
 * Gson mapping that groups the main and sk constant blocks.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class ConstantsModel(
    @SerializedName("main") val main: MainModel,
    @SerializedName("sk") val sk: SkModel
)
