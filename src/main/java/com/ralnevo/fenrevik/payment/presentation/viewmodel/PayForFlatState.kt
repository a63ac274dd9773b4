/*
 * Sealed screen state where each subclass fills one base field: Data sets data, Progress sets
 * isProgressState, and Error sets errorText, while the other fields keep their defaults.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.payment.presentation.model.PayForFlatScreenObject

sealed class PayForFlatState(
    val data: PayForFlatScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
){
    class Data(data: PayForFlatScreenObject? = null): PayForFlatState(data)
    class Progress: PayForFlatState(isProgressState = true)
    class Error(errorText: String): PayForFlatState(errorText = errorText)
}
