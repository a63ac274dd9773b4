/*
 * Holds one payment group decoded by Gson, whose charges array becomes a list of PaymentModel
 * items.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

/**
 * The group sum stays a String, not a number, so any arithmetic needs parsing first.
 */
data class PaymentGroupModel(@SerializedName("group_id")
                        val groupId: String,
                        @SerializedName("group_name")
                        val groupName: String,
                        @SerializedName("group_summ")
                        val groupSum: String,
                        @SerializedName("charges")
                        val paymentItems: List<PaymentModel>)
