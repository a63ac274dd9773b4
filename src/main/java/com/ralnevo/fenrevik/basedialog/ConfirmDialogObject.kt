/*
 * Holds the texts and click callbacks that ConfirmDialog.populate applies.
 */
package com.ralnevo.fenrevik.basedialog

data class ConfirmDialogObject(
    val title: String,
    val description: String,
    val buttonText: String,
    val onCloseButtonClickedAction: () -> Unit,
    val onConfirmButtonClickedAction: () -> Unit,
)
