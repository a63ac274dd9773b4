package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * url is the primary key, so one url is stored once and a later write replaces its size.
 */
@RealmClass
open class SizeEntity : RealmModel{

    @PrimaryKey
    @SerializedName(value = "url")
    private var url: String? = null;

    @SerializedName(value = "height")
    private var height = 0;

    @SerializedName(value = "type")
    private var type: String? = null;

    @SerializedName(value = "width")
    private var width = 0;

    init {
        url = ""
        type = ""
    }

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    fun getWidth(): Int {
        return width
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun getHeight(): Int {
        return height
    }

    fun setHeight(height: Int) {
        this.height = height
    }
}
