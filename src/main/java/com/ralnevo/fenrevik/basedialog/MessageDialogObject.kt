/*
 * Immutable input for MessageDialog.populate: a null secondaryButtonText hides the second button,
 * whose click action defaults to doing nothing.
 */
package com.ralnevo.fenrevik.basedialog

import androidx.annotation.DrawableRes

data class MessageDialogObject(
    @DrawableRes val imageId: Int,
    val description: String,
    val buttonText: String,
    val secondaryButtonText: String? = null,
    val onSecondaryButtonClickedAction: () -> Unit = {},
    val onConfirmButtonClickedAction: () -> Unit
)
