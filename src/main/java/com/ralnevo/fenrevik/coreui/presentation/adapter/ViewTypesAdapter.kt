/*
 * RecyclerView adapter that uses each item's layoutId as its view type. onCreateViewHolder
 * receives a layout resource and inflates it directly. The holder carries no logic, and binding
 * goes through the Populatable root view.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Inflates each item's layout; the root view, a [Populatable], shows the item.
 */
open class ViewTypesAdapter(items: List<ViewType> = emptyList()) :
    RecyclerView.Adapter<ViewTypesAdapter.ViewTypeViewHolder>() {

    /**
     * Kept in a var, apart from the constructor argument, so update can swap in a new list.
     */
    private var items: List<ViewType> = items

    /**
     * Replaces all items and redraws the list.
     */
    fun update(items: List<ViewType>) {
        this.items = items
        // A full refresh: there is no diffing or item animation, and every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewTypeViewHolder =
        ViewTypeViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewTypeViewHolder, position: Int) {
        (holder.itemView as Populatable<ViewType>).populate(items[position])
    }

    class ViewTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
