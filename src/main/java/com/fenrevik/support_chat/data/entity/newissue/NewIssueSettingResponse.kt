/*
 * Top-level Gson payload holding the list of categories and a separate list of places.
 */
package com.fenrevik.support_chat.data.entity.newissue

import com.google.gson.annotations.SerializedName

data class NewIssueSettingResponse(
    @SerializedName("categories")
    val categories: List<NewIssueCategory>,
    @SerializedName("places")
    val places: List<NewIssuePlace>
)
