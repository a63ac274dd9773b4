/*
 * Request body that Gson writes as a JSON object holding only account.
 */
package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName

data class AddFlatRequest(@SerializedName("account")
                          val account: String)
