/*
 * Holds one cell's text and an optional background color id, which defaults to null.
 */
package com.ralnevo.fenrevik.payment.presentation.model

data class CellViewObject(
    val value: String,
    val backgroundColorId: Int? = null
)
