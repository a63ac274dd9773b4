/*
 * Holds one meter entry as Gson reads it from JSON: each property takes the key named in its
 * SerializedName annotation, and the service type is read into CounterType.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.flat.model.CounterValueModel
import com.ralnevo.fenrevik.basedeals.flat.model.TariffModel

data class FlatCounterResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("service_name")
    var serviceName: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("current_month")
    val currentMonth: String,
    @SerializedName("next_revision_date")
    val nextRevisionDate: String?,
    @SerializedName("allow_edit")
    val allowEdit: Boolean,
    @SerializedName("is_auto")
    val isAuto: Boolean,
    @SerializedName("service_type")
    val type: CounterType,
    @SerializedName("tariffs")
    val tariffs: List<TariffModel>?,
    @SerializedName("last_values")
    val lastValues: List<CounterValueModel>?,
    @SerializedName("cur_month_last_values")
    val currentMonthLastValues: List<CounterValueModel>?,
    @SerializedName("history")
    val history: Map<String, List<CounterValueModel>>
)
