package com.ralnevo.fenrevik.basedeals.flat.request

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the new name the user gives the flat.
 */
data class UpdateFlatRequest(@SerializedName("name")
                             val name: String)
