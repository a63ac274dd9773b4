/*
 * Separates product values from section values, as read by Gson from JSON.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

enum class ValueType {
    @SerializedName("PRODUCT")
    PRODUCT,

    @SerializedName("SECTION")
    SECTION
}
