/*
 * Describes one additional service as Gson reads it from JSON: shared form fields, consents,
 * file-upload info, general info, payment details and service-specific fields, each bound to a
 * snake_case key by @SerializedName. Gson fills these properties by reflection without checking
 * Kotlin nullability, so a key missing from the JSON leaves null in a non-null property.
 */
package com.fenrevik.baseadditinalservices.data.model

import com.google.gson.annotations.SerializedName
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceCommonField
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceConsent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFilesInfo
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceInfo
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServicePaymentInfo
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceServiceField

data class AdditionalServiceResponse(
    @SerializedName("common_field")
    val commonField: List<AdditionalServiceCommonField>,
    @SerializedName("consent")
    val consent: List<AdditionalServiceConsent>,
    @SerializedName("files")
    val filesInfo: AdditionalServiceFilesInfo,
    @SerializedName("info")
    val info: AdditionalServiceInfo,
    @SerializedName("payment")
    val payment: AdditionalServicePaymentInfo,
    @SerializedName("service_field")
    val serviceField: AdditionalServiceServiceField
)
