/*
 * Groups ordered products into a non-null "main" list and a nullable "add" list, which may be left
 * out entirely.
 */
package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

data class AdditionalServiceOrderServiceField(
    @SerializedName("main")
    val main: List<AdditionalServiceOrderProduct>,
    @SerializedName("add")
    val add: List<AdditionalServiceOrderProduct>?
)
