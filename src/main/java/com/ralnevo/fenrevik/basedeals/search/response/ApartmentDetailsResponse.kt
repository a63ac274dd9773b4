/*
 * Carries the full details of one apartment as Gson reads them from a JSON response. Identity,
 * location, area, price and media fields sit beside nested objects for the status, the residential
 * complex, an optional camera and the finishing-option prices, which Gson fills from their own
 * JSON objects. The class holds data only, gaining equals, hashCode and copy from being a data
 * class.
 */
package com.ralnevo.fenrevik.basedeals.search.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.residential.response.CameraModel
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentResidentialModel
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentStatus
import com.ralnevo.fenrevik.basedeals.search.dto.FinishingOptionPriceModel

/**
 * Gson matches each field by its SerializedName key, so a property can be renamed freely, but
 * changing a key string leaves that field unmatched in the JSON. Several keys differ from the
 * property names: remont maps to isRemont, due_date to date, monthly_min to monthlyMinSum and
 * remont_prices to finishingOptionPrices. Area, price, rooms and floor are typed as strings, while
 * monthlyMinSum is a Double. Only the properties typed with ? are declared as possibly absent.
 */
data class ApartmentDetailsResponse(@SerializedName("id") val id: String,
                                    @SerializedName("object_name") val object_name: String,
                                    @SerializedName("object_id") val object_id: String,
                                    @SerializedName("address") val address: String?,
                                    @SerializedName("status") val status: ApartmentStatus,
                                    @SerializedName("house") val house: String,
                                    @SerializedName("flat") val flat: String?,
                                    @SerializedName("square") val square: String?,
                                    @SerializedName("square_living") val squareLiving: String?,
                                    @SerializedName("price") val price: String?,
                                    @SerializedName("remont") val isRemont: Boolean?,
                                    @SerializedName("rooms") val rooms: String?,
                                    @SerializedName("floor") val floor: String?,
                                    @SerializedName("entrance") val entrance: String?,
                                    @SerializedName("due_date") val date: String?,
                                    @SerializedName("pictures") val pictures: List<String>,
                                    @SerializedName("plan") val plan: String?,
                                    @SerializedName("monthly_min") val monthlyMinSum: Double,
                                    @SerializedName("renders") val renders: List<String>,
                                    @SerializedName("complex") val complex: ApartmentResidentialModel,
                                    @SerializedName("camera") val camera: CameraModel?,
                                    @SerializedName("remont_prices") val finishingOptionPrices: List<FinishingOptionPriceModel>,
                                    @SerializedName("share_url") val shareUrl: String?
)
