/*
 * Gson model of a checklist group holding its nested fields and optional attached files. The JSON
 * key value is bound to comment and sub_categories to fields, so the wire format depends on these
 * annotations rather than the property names.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

data class ChecklistGroup(
    @SerializedName("id")
    val id: String,
    @SerializedName("info_url")
    val infoUrl: String?,
    @SerializedName("input_type")
    val inputType: ChecklistInputType,
    @SerializedName("name")
    val name: String,
    @SerializedName("node")
    val node: String,
    @SerializedName("sub_categories")
    val fields: List<ChecklistField>,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("value")
    val comment: String?,
    @SerializedName("files")
    val files: List<ChecklistFile>?,
    @SerializedName("can_attach_files")
    val canAttachFiles: Boolean
)
