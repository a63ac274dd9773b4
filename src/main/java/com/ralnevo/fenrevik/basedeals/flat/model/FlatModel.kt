/*
 * Describes one flat as parsed by Gson; it implements Serializable, so any non-null nested value
 * such as notifications must be Serializable too.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.response.FlatStatusType
import com.ralnevo.fenrevik.basedeals.flat.response.FlatTypeCode
import java.io.Serializable

/**
 * JSON key account_name fills flatAccountNumber and apartment fills flatNumber, so a property can
 * be renamed without changing the key.
 */
data class FlatModel(
    @SerializedName("id") val id: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("status") val statusType: FlatStatusType?,
    @SerializedName("name") val name: String?,
    @SerializedName("account_name") val flatAccountNumber: String,
    @SerializedName("address") val address: String?,
    @SerializedName("apartment") val flatNumber: String?,
    @SerializedName("notifications") val notifications: FlatNotificationsModel?,
    @SerializedName("flat_type_code") val flatTypeCode: FlatTypeCode?,
    @SerializedName("flat_type") val flatType: String?
) : Serializable
