package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * Realm needs to create rows.
 */
@RealmClass
open class SupportChatRoomEntity(
    @PrimaryKey
    @SerializedName(value = "id")
    private var id: String = "",

    @SerializedName(value = "status")
    private var status: String? = null,

    @SerializedName(value = "category")
    private var category: String? = null,

    @SerializedName(value = "subcategory")
    private var subcategory: String? = null,

    @SerializedName(value = "place")
    private var place: String? = null,

    @SerializedName(value = "object_name")
    private var objectName: String? = null,

    @SerializedName(value = "lastMessage")
    private var lastMessage: MessageEntity? = null
) : RealmModel {

    /**
     * Declared nullable though the backing id is never null.
     */
    fun getId(): String? {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getCategory(): String? {
        return category
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun getSubcategory(): String? {
        return subcategory
    }

    fun setSubcategory(subcategory: String?) {
        this.subcategory = subcategory
    }

    fun getPlace(): String? {
        return place
    }

    fun setPlace(place: String?) {
        this.place = place
    }

    fun getObjectName(): String? {
        return objectName
    }

    fun setObjectName(objectName: String?) {
        this.objectName = objectName
    }

    fun getLastMessage(): MessageEntity? {
        return lastMessage
    }

    fun setLastMessage(lastMessage: MessageEntity?) {
        this.lastMessage = lastMessage
    }
}
