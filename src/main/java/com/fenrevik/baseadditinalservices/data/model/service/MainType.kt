/*
 * Section layout kinds read by Gson from JSON strings; Gson reads an unknown string as null.
 */
package com.fenrevik.baseadditinalservices.data.model.service

import com.google.gson.annotations.SerializedName

enum class MainType {
    @SerializedName("HIDDEN")
    HIDDEN,

    @SerializedName("RADIO")
    RADIO,

    @SerializedName("SELECT")
    SELECT,

    @SerializedName("CHECKBOX")
    CHECKBOX,

    /**
     * Hyphens and plus signs in JSON names become underscores in these constant names, because
     * Kotlin identifiers cannot contain them; CHECKBOX-ON is CHECKBOX_ON.
     */
    @SerializedName("CHECKBOX-ON")
    CHECKBOX_ON,

    @SerializedName("ACCORDION")
    ACCORDION,

    @SerializedName("MULTISELECT")
    MULTISELECT,

    @SerializedName("SELECT+CHECKBOX")
    SELECT_CHECKBOX,

    @SerializedName("SELECT+RADIO")
    SELECT_RADIO,

    @SerializedName("SELECT+ACCORDION")
    SELECT_ACCORDION,

    @SerializedName("TABLE")
    TABLE,

    @SerializedName("MARKET")
    MARKET
}
