/*
 * Gson maps the JSON object under the "settings" key to a SettingsModel.
 */
package com.ralnevo.fenrevik.basedeals.settings.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.settings.model.SettingsModel

data class SettingsResponse(
	@SerializedName("settings") val settings: SettingsModel
)
