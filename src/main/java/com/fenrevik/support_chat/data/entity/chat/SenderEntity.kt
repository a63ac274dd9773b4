package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * id is the primary key and starts as "", so senders written without an id share one row.
 */
@RealmClass
open class SenderEntity : RealmModel {

    @PrimaryKey
    @SerializedName(value = "id")
    @Expose
    private var id: String? = null;

    @SerializedName(value = "avatarUrl")
    @Expose
    private var avatarUrl: String? = null;

    @SerializedName(value = "name")
    @Expose
    private var name: String? = null;

    /**
     * avatarUrl is left null when no avatar is sent.
     */
    init {
        id = "";
        name = "";
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun setAvatarUrl(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }
}
