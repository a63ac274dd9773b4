/*
 * Section options whose default, if set, can only be ON.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

class AdditionalServiceSectionParams(
    @SerializedName("default") val default: DefaultValue?
)
