/*
 * Maps lowercase JSON status strings to enum constants through @SerializedName; Gson yields null
 * for a string that matches no constant.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("done")
    DONE,
    @SerializedName("new")
    NEW,
    @SerializedName("error")
    ERROR,
    @SerializedName("canceled")
    CANCELED,
    @SerializedName("draft")
    DRAFT
}
