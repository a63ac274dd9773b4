/*
 * Carries a receiver's name, bank, bik, accounts and address as strings that Gson fills from the
 * snake_case JSON keys in each annotation.
 */
package com.ralnevo.fenrevik.basedeals.flat.response

import com.google.gson.annotations.SerializedName

data class ReceiverModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("bank")
    val bank: String,
    @SerializedName("bik")
    val bik: String,
    @SerializedName("corr_account")
    val corrAccount: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("address")
    val address: String
)
