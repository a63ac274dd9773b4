/*
 * Holds one charge line decoded by Gson from the keys service_name, summ, summ_to_pay and
 * correction.
 */
package com.ralnevo.fenrevik.basedeals.flat.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount, correction included, is kept as a String.
 */
data class PaymentModel(@SerializedName("service_name")
                        val name: String,
                        @SerializedName("summ")
                        val summ: String,
                        @SerializedName("summ_to_pay")
                        val summToPay: String,
                        @SerializedName("correction")
                        val correction: String)
