/*
 * Wraps one tab's registration steps, kept in the order of the JSON "steps" array.
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.SerializedName

data class RegistrationInfoTabItem(
    @SerializedName("steps") val steps: List<RegistrationInfoItem>
)
