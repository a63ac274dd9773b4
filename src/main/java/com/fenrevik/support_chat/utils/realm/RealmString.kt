package com.fenrevik.support_chat.utils.realm

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.RealmList
import io.realm.RealmObject

/**
 * One string stored in Realm, which cannot hold a list of plain strings.
 */
open class RealmString(
    var value: String = ""
) : RealmObject() {

    companion object {
        /**
         * Reads and writes a RealmList of RealmString as a JSON array of strings; null stays null.
         */
        @JvmField
        val GSON_TYPE_ADAPTER = object : TypeAdapter<RealmList<RealmString>>() {
            override fun write(out: JsonWriter, value: RealmList<RealmString>?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.beginArray()
                value.forEach { out.value(it.value) }
                out.endArray()
            }

            override fun read(reader: JsonReader): RealmList<RealmString>? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                val list = RealmList<RealmString>()
                reader.beginArray()
                while (reader.hasNext()) {
                    list.add(RealmString(reader.nextString()))
                }
                reader.endArray()
                return list
            }
        }
    }
}
