/*
 * Serializable attachment item; a new model starts in Uploading state, stamped with its creation
 * time, and holds fileSize as preformatted text.
 */
package com.fenrevik.attachment.feature

import java.io.Serializable
import java.util.Date

data class AttachmentModel(
        val id: String,
        val fileName: String,
        val fileSize: String,
        val path: String,
        val previewPath: String?,
        val state: State = State.Uploading,
        val date: Date = Date()
) : Serializable
