/*
 * The sender of a chat message, stored in Realm with id as primary key and filled by Gson from the
 * keys id, avatarUrl and name. The initializer makes id and name empty strings rather than null,
 * while avatarUrl stays null until set.
 */
package com.fenrevik.support_chat.data.entity.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class SenderEntity implements RealmModel {

    /**
     * Primary key, so no two stored senders share an id.
     */
    @PrimaryKey
    @SerializedName(value = "id")
    @Expose
    private String id = null;

    @SerializedName(value = "avatarUrl")
    @Expose
    private String avatarUrl = null;

    @SerializedName(value = "name")
    @Expose
    private String name = null;

    {
        id = "";
        name = "";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
