/*
 * Realm-stored record of a local file's path, name, extension, type and size.
 */
package com.fenrevik.support_chat.data.entity.chat

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Every parameter has a default, giving Realm a no-argument constructor; each new instance gets a
 * fresh random UUID key unless one is passed.
 */
open class TempFileEntity(
    var path: String = "",
    var fileName: String = "",
    var extension: String = "",
    var type: String = "",
    var size: Long = 0,
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
): RealmObject()
