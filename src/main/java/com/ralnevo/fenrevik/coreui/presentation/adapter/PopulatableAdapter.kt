/*
 * RecyclerView adapter over a fixed list that uses one layout for every item. Each inflated root
 * view must implement Populatable of T, because binding casts to it unchecked. Click handling is
 * attached on every bind.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * Shows each item in a view inflated from one layout; a click passes the item to the action.
 */
class PopulatableAdapter<T>(
    private val items: List<T>,
    @LayoutRes private val layoutId: Int
) : RecyclerView.Adapter<PopulatableAdapter.ViewHolder>() {

    /**
     * Stays null until set; taps before then do nothing.
     */
    private var itemClickAction: ((T) -> Unit)? = null

    fun setItemClickAction(action: (T) -> Unit) {
        itemClickAction = action
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as Populatable<T>).populate(item)
        // The listener reads itemClickAction at tap time, so an action set after binding still
        // applies. It captures the item itself, not the position.
        holder.itemView.setOnClickListener { itemClickAction?.invoke(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
