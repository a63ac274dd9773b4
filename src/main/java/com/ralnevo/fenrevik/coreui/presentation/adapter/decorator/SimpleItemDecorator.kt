/*
 * Decorator built on the given drawable whose shouldDrawDivider hook answers true for every parent
 * and view.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter.decorator

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleItemDecorator(drawable: Drawable) : BaseItemDecorator(drawable){

    override fun shouldDrawDivider(parent: RecyclerView, view: View): Boolean {
        return true
    }
}
