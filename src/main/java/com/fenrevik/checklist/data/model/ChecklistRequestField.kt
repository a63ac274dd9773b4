/*
 * Gson-serialized entry for one checklist change sent to the server; value carries text or a
 * Boolean flag from the repository.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

class ChecklistRequestField(
    @SerializedName("id") val id: String,
    @SerializedName("input_type") val type: ChecklistInputType,
    @SerializedName("value") val value: Any?,
    @SerializedName("uploaded_files") val uploadedFiles: List<String>? = null
)
