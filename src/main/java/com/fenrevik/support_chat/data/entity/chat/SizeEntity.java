/*
 * A Realm-stored image size record. Gson fills its fields from the url, height, type and width
 * keys, and each field has a plain getter and setter.
 */
package com.fenrevik.support_chat.data.entity.chat;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * url is the primary key, so one url is stored once and a later write replaces its size.
 */
@RealmClass
public class SizeEntity implements RealmModel {

    @PrimaryKey
    @SerializedName(value = "url")
    private String url = null;

    @SerializedName(value = "height")
    private int height = 0;

    @SerializedName(value = "type")
    private String type = null;

    @SerializedName(value = "width")
    private int width = 0;

    {
        // The strings start empty rather than null, so an entity made in code and never filled
        // reads url and type as empty; height and width stay 0 unless set.
        url = "";
        type = "";
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
