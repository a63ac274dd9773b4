/*
 * Image attachment stored by Realm, holding a nullable list of size entries parsed from the JSON
 * size array.
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ImageEntity : RealmModel {
    @SerializedName("size")
    var size: RealmList<SizeEntity>? = null
}
