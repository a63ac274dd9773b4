/*
 * A chat attachment that Gson maps and Realm stores, holding a type string with optional audio,
 * document, image and video payloads, each null when its JSON key is absent.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class AttachmentEntity : RealmModel {
    @SerializedName("type")
    var type: String = ""
    @SerializedName("audio_message")
    var audio: AudioEntity? = null
    @SerializedName("document")
    var document: DocumentEntity? = null
    @SerializedName("image")
    var image: ImageEntity? = null
    @SerializedName("video")
    var video: VideoEntity? = null
}
