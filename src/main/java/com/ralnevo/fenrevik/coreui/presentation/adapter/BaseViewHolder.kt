package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Populates the item view (a [Populatable] of M) with the model, then lets the subclass set up
 * actions. The model is cast to M unchecked: bind only M models to it.
 */
abstract class BaseViewHolder<M : ViewType, V : View>(itemView: View) :
    PopulatableViewHolder<ViewType>(itemView) {

    @Suppress("UNCHECKED_CAST")
    override fun populate(model: ViewType) {
        val view = itemView as V
        (view as Populatable<M>).populate(model as M)
        setupActions(model, view)
    }

    protected open fun setupActions(model: M, view: V) = Unit
}
