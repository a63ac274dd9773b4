/*
 * Audio file metadata read from JSON and stored by Realm. The defaults on every parameter give
 * Kotlin the no-argument constructor Realm needs.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class AudioEntity(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("size")
    var size: Long = 0L,
    @SerializedName("extension")
    var extension: String = "",
) : RealmModel
