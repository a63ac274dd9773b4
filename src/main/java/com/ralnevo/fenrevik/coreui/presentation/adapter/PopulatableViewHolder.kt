package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * A holder that binds a model of type T to its itemView.
 */
abstract class PopulatableViewHolder<T : ViewType>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun populate(model: T)
}
