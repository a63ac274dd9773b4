/*
 * Request body that Gson writes with one Long under the key paymentID.
 */
package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName

data class SuccessPaymentRequest(@SerializedName("paymentID")
                                 val paymentId: Long)
