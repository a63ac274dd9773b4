/*
 * Checklist progress as sent by the server; the JSON strings none, open, in_progress and finished
 * map to these four constants.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

enum class ChecklistProgressState {

    @SerializedName("none")
    None,

    @SerializedName("open")
    Open,

    @SerializedName("in_progress")
    InProgress,

    @SerializedName("finished")
    Finished

}
