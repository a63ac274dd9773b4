/*
 * Holds one deal object that Gson decodes from a JSON response. Each property is bound to its JSON
 * key through @SerializedName, so the Kotlin names can differ from the keys on the wire.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO

/**
 * The management_company key fills serviceCompany. Dates stay as raw strings, and only the
 * nullable fields accept a JSON null.
 */
data class DealObjectModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("date_startup")
    val dateStartup: String,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("date_keys")
    val dateKeys: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("inspection_opened")
    val isInspectionOpened: Boolean?,
    @SerializedName("check_list_state")
    val checklistState: ChecklistState,
    @SerializedName("management_company")
    val serviceCompany: ServiceCompanyDTO?
)
