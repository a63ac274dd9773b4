/*
 * Immutable record of one file in an upload, with its position, its own id and its current upload
 * state.
 */
package com.fenrevik.baseadditinalservices.domain.model

import java.util.UUID

data class FileModel(
    val path: String,
    val name: String,
    val isImage: Boolean,
    val index: Int,
    val id: String = UUID.randomUUID().toString(),
    val state: UploadingState = UploadingState.Uploading,
)
