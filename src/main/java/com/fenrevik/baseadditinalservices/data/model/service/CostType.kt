/*
 * Cost display modes read from JSON; Gson turns unrecognised strings into null.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

enum class CostType {
    @SerializedName("TOTAL")
    TOTAL,

    @SerializedName("FROM")
    FROM
}
