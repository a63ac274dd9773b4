/*
 * Single-constant enum, so Gson reads any default other than ON as null.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

enum class DefaultValue {
    @SerializedName("ON")
    ON
}
