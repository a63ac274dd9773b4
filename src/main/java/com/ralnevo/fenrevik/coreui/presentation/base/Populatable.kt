package com.ralnevo.fenrevik.coreui.presentation.base

/**
 * A view that shows a model.
 */
interface Populatable<T> {
    fun populate(model: T)
}
