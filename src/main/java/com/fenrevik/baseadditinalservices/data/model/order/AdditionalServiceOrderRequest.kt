/*
 * Holds the body of an order sent as JSON: the service id, the common fields, the chosen service
 * products and the uploaded files as a list of strings.
 */
package com.fenrevik.baseadditinalservices.data.model.order

import com.google.gson.annotations.SerializedName

data class AdditionalServiceOrderRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("common")
    val commonFields: List<AdditionalServiceOrderCommonField>,
    @SerializedName("service_field")
    val serviceField: AdditionalServiceOrderServiceField,
    @SerializedName("uploaded_files")
    val files: List<String>,
)
