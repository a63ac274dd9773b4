/*
 * Describes a file by path, name, extension, size and one of four media types; Serializable, so it
 * can travel inside a message.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable

data class TempFileModel(
    val path: String,
    val fileName: String,
    val extension: String,
    val size: Long,
    val type: Type,
) : Serializable {
    enum class Type {
        VIDEO, PHOTO, FILE, AUDIO
    }
}
