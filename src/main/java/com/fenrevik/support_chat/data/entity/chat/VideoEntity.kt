/*
 * Video details that Gson fills from JSON by the serialized names and that Realm can also persist.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class VideoEntity(
    @SerializedName("previewSizes")
    var previewSizes: RealmList<SizeEntity>? = null,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("extension")
    var extension: String = ""
): RealmModel
