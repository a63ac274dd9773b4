/*
 * Gson-mapped subcategory with id, name and a list of integers under the places key.
 */
package com.fenrevik.support_chat.data.entity.newissue

import com.google.gson.annotations.SerializedName

data class NewIssueSubcategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("places")
    val places: List<Int>
)
