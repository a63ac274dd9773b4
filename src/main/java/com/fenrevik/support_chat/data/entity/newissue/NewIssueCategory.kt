/*
 * Gson-deserialized category with id, name and the subcategories listed under it in the JSON.
 */
package com.fenrevik.support_chat.data.entity.newissue

import com.google.gson.annotations.SerializedName

data class NewIssueCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("subcategories")
    val subcategories: List<NewIssueSubcategory>
)
