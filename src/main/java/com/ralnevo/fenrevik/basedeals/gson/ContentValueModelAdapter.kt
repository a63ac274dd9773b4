/*
 * Lets Gson read a ContentValueModel from a JSON value whose shape varies, and write one back.
 * read peeks once and consumes exactly that one value, so the surrounding parse stays in step.
 * write encodes the model with a new Gson.
 */
package com.ralnevo.fenrevik.basedeals.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralnevo.fenrevik.basedeals.content.model.ContentValueModel

class ContentValueModelAdapter : TypeAdapter<ContentValueModel>() {

    override fun read(reader: JsonReader): ContentValueModel {
        var contentValue = ContentValueModel()
        // The JSON shape decides the field: an object fills url/name, a string fills text, and an
        // array fills list.
        when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // nextString also turns numbers into strings, but a boolean, null, object or
                    // array member throws. Keys other than url and name are read and then dropped.
                    val value = reader.nextString()
                    when (name) {
                        "url" -> contentValue = contentValue.copy(url = value)
                        "name" -> contentValue = contentValue.copy(name = value)
                    }
                }
                reader.endObject()
                return contentValue
            }
            JsonToken.STRING -> {
                contentValue = contentValue.copy(text = reader.nextString())
            }
            JsonToken.BEGIN_ARRAY -> {
                val listUrl = mutableListOf<String>()
                reader.beginArray()
                while (reader.hasNext()) {
                    listUrl.add(reader.nextString())
                }
                reader.endArray()
                contentValue = contentValue.copy(list = listUrl)
            }
            else -> reader.skipValue()
        }
        // Null, number and boolean input is skipped, and the model from ContentValueModel() is
        // returned unchanged.
        return contentValue
    }

    override fun write(writer: JsonWriter, value: ContentValueModel) {
        // The encoded JSON is written as one quoted string value, so read would take it back
        // through the STRING branch into text.
        writer.value(Gson().toJson(value))
    }
}
