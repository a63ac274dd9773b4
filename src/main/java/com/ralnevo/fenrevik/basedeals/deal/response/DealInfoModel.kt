/*
 * Holds the deal section of the details response as Gson fills it from JSON, mostly with nullable
 * fields for keys that can be absent; isShare stays a raw integer and isZnk turns it into a flag.
 */
package com.ralnevo.fenrevik.basedeals.deal.response

import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.deal.model.PaymentItemModel
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleModel
import com.ralnevo.fenrevik.basedeals.deal.model.ShareInfoModel

data class DealInfoModel(
    @SerializedName("is_share")
    val isShare: Int,
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("curent_state_name")
    val state: String?,
    @SerializedName("curent_state")
    val stateText: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("date_startup")
    val dateStartup: String?,
    @SerializedName("date_takein")
    val dateTakein: String?,
    @SerializedName("date_keys")
    val dateKeys: String?,
    @SerializedName("docs")
    val docs: List<DealInfoDocModel>?,
    @SerializedName("schedule")
    val schedule: ScheduleModel?,
    @SerializedName("payments_history")
    val paymentsHistory: List<PaymentItemModel>?,
    @SerializedName("share_info")
    val shareInfo: ShareInfoModel?,
    @SerializedName("reg_number")
    val complaintNumber: String?,
    @SerializedName("num")
    val number: String?,
    @SerializedName("payment_details")
    val paymentDetails: String?,
    @SerializedName("payments")
    val payments: List<PaymentModel>?,
    @SerializedName("payments_info")
    val paymentsInfo: PaymentsInfo?,
    @SerializedName("application_number")
    val applicationNumber: String?,
    @SerializedName("hidden")
    val isHidden: Boolean,
    @SerializedName("next_payment_date")
    val nextPaymentDate: String?,
    @SerializedName("next_payment_sum")
    val nextPaymentSum: Double?

) {
    /**
     * Returns true only when isShare equals 1; values such as 0 or 2 both give false.
     */
    fun isZnk(): Boolean {
        return isShare == 1
    }
}
