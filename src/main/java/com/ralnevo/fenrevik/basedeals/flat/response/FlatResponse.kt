/*
 * Holds one flat record as Gson reads it from JSON, each property bound by @SerializedName to a
 * snake_case key, so properties can be renamed but key strings must match the payload. The type,
 * status and flat_type_code strings become enums from this package, and notifications and viewers
 * arrive as nested objects.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.model.FlatDetailsNotificationModel

/**
 * The key account_name fills flatAccountNumber and apartment fills flatNumber. The plain
 * notification string and the structured notifications object are read independently.
 */
data class FlatResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("type")
        val ownershipType: OwnershipType?,
        @SerializedName("status")
        val statusType: FlatStatusType?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("account_name")
        val flatAccountNumber: String,
        @SerializedName("address")
        val address: String?,
        @SerializedName("apartment")
        val flatNumber: String?,
        @SerializedName("notification")
        val notification: String?,
        @SerializedName("notifications")
        val notifications: FlatDetailsNotificationModel?,
        @SerializedName("type_name")
        val ownershipTypeName: String,
        @SerializedName("status_name")
        val statusTypeName: String,
        @SerializedName("allow_edit_counters")
        val canEditCounters: Boolean?,
        @SerializedName("flat_type_code")
        val flatTypeCode: FlatTypeCode?,
        @SerializedName("flat_type")
        val flatType: String?,
        @SerializedName("no_counters")
        val noCounters: Boolean,
        @SerializedName("viewers")
        val viewers: List<ViewerModel>?

)
