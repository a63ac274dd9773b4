/*
 * Realm stores chat rooms keyed by id, and each field also carries a Gson JSON key, with
 * objectName under "object_name".
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm needs an open class with a no-argument constructor, which the defaults on every parameter
 * give.
 */
@RealmClass
open class SupportChatRoomEntity(
    @PrimaryKey
    @SerializedName(value = "id")
    var id: String = "",

    @SerializedName(value = "status")
    var status: String? = null,

    @SerializedName(value = "category")
    var category: String? = null,

    @SerializedName(value = "subcategory")
    var subcategory: String? = null,

    @SerializedName(value = "place")
    var place: String? = null,

    @SerializedName(value = "object_name")
    var objectName: String? = null,

    @SerializedName(value = "lastMessage")
    var lastMessage: MessageEntity? = null
) : RealmModel
