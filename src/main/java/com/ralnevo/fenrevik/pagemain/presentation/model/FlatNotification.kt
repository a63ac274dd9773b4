/*
 * Value holder for a notification row: an icon resource, its tint and text.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

data class FlatNotification(
    val iconResource: Int,
    val iconTint: Int,
    val text: String
)
