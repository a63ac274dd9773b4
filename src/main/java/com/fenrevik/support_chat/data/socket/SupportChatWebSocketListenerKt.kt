/*
 * Type values of incoming socket frames, and the room id field name.
 */
package com.fenrevik.support_chat.data.socket

internal const val MESSAGE_TYPE_NEW_MESSAGE = "message"
internal const val MESSAGE_TYPE_NEW_STATUS = "status"
internal const val FIELD_ID = "id"
