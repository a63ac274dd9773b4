/*
 * Document attachment metadata mapped from JSON. Unlike the other attachment entities, it extends
 * RealmObject instead of implementing RealmModel with @RealmClass.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DocumentEntity(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("extension")
    var extension: String = "",
) : RealmObject()
