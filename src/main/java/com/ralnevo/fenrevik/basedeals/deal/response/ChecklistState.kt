/*
 * Gson maps the lowercase wire strings of a checklist status onto these enum constants.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName

enum class ChecklistState {
    @SerializedName("none")
    None,
    @SerializedName("open")
    Open,
    @SerializedName("in_progress")
    InProgress,
    @SerializedName("finished")
    Finished
}
