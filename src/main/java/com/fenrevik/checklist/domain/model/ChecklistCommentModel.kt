/*
 * Comment text with images; isTrashed defaults to false, and the model is Serializable.
 */
package com.fenrevik.checklist.domain.model

import java.io.Serializable

data class ChecklistCommentModel(
    val text: String,
    val images: List<ChecklistImageModel>,
    val isTrashed: Boolean = false
) : Serializable
