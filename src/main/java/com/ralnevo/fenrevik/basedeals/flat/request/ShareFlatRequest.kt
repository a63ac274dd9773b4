package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the phone number of the viewer the flat is shared with.
 */
data class ShareFlatRequest(@SerializedName("phone")
                            val phone: String)
