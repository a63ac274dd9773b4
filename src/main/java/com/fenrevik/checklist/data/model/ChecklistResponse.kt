/*
 * Gson model of the checklist GET reply: groups of fields, description text, an optional video and
 * the progress state.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

class ChecklistResponse(
    @SerializedName("checkList") val checkList: List<ChecklistGroup>,
    @SerializedName("description") val description: String,
    @SerializedName("video") val video: ChecklistVideo?,
    @SerializedName("check_list_state") val state: ChecklistProgressState
)
