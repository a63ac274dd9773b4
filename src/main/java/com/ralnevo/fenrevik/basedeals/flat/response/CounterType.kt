/*
 * Maps the lowercase service-type strings in JSON to enum constants through Gson's SerializedName
 * annotations.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

enum class CounterType {
    @SerializedName("electro")
    ELECTRO,
    @SerializedName("gvs")
    GVS,
    @SerializedName("hvs")
    HVS,
    @SerializedName("heat")
    HEAT,
    @SerializedName("unknown")
    UNKNOWN
}
