/*
 * Gson-mapped place with id, name and a comment that may be null or absent.
 */
package com.fenrevik.support_chat.data.entity.newissue

import com.google.gson.annotations.SerializedName

data class NewIssuePlace(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("comment")
    val comment: String?
)
