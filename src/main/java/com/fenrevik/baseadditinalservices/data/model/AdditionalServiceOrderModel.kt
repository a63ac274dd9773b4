/*
 * Order record read by Gson, mapping snake_case keys to camelCase fields and nesting an
 * AdditionalServiceInfo summary and a Status value.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

/**
 * serviceId sits beside the nested service's own serviceId, and Gson fills the two independently
 * from separate JSON keys.
 */
data class AdditionalServiceOrderModel(
    @SerializedName("ext_id")
    val extId: String,
    @SerializedName("ext_status")
    val extStatus: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("paid_at")
    val paidAt: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("payment_status_name")
    val paymentStatusName: String,
    @SerializedName("service")
    val service: AdditionalServiceInfo,
    @SerializedName("service_id")
    val serviceId: Int,
    @SerializedName("status")
    val status: Status,
    @SerializedName("status_name")
    val statusName: String
)
