/*
 * Gson mapping of a feature flag whose JSON enabled key maps to isEnabled, with an optional icon
 * URL and label.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

data class FeatureModel(
        @SerializedName("enabled")
        val isEnabled: Boolean,
        @SerializedName("icon")
        val iconUrl: String?,
        @SerializedName("label")
        val label: String?
)
