/*
 * Gson adapter that converts java.util.Date to and from a JSON number.
 */
package com.fenrevik.support_chat.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * Chat dates travel as Unix time in seconds; null stays null.
 */
class DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Integer division drops the milliseconds: 1500 ms is written as 1 and reads back as
            // 1000 ms.
            out.value(value.time / 1000)
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextLong throws if the token is neither a number nor a numeric string, such as a text
        // date.
        return Date(reader.nextLong() * 1000)
    }
}
