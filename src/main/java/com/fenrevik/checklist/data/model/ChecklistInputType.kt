/*
 * Gson reads and writes the strings input and check as these constants through SerializedName on
 * each entry.
 */
package com.fenrevik.checklist.data.model

import com.google.gson.annotations.SerializedName

enum class ChecklistInputType {

    @SerializedName("input")
    INPUT,

    @SerializedName("check")
    CHECK
}
