/*
 * Sealed, serializable base type for the attachment kinds, such as DocumentModel and ImageModel.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable

sealed class AttachmentModel : Serializable
