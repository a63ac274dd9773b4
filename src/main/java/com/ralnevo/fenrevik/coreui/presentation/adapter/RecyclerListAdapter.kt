/*
 * ListAdapter for mixed items, where each item's layoutId is both its view type and the resource
 * to inflate. The creators are keyed by layoutId. onCreateViewHolder picks the matching creator or
 * falls back to SimpleViewHolder. onBindViewHolder then populates either through the holder or
 * through the root view itself.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * List adapter whose holders come from the creators, picked by item layout; a layout with no
 * creator gets a plain holder whose view, a [Populatable], shows the item.
 */
open class RecyclerListAdapter(vararg creators: BaseViewHolderCreator) :
    ListAdapter<ViewType, RecyclerView.ViewHolder>(ViewTypeDiffCallback()) {

    /**
     * If two creators share a layoutId, associateBy keeps the last one.
     */
    private val creators = creators.associateBy { it.layoutId }

    /**
     * Made public so that callers can read the item at a given position.
     */
    public override fun getItem(position: Int): ViewType = super.getItem(position)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // For example, an item with layoutId L and no creator for L gets a SimpleViewHolder, so
        // its root view must implement Populatable.
        return creators[viewType]?.createViewHolder(view) ?: SimpleViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders made by creators bind themselves; plain holders rely on the root view.
        when (holder) {
            is PopulatableViewHolder<*> -> (holder as PopulatableViewHolder<ViewType>).populate(item)
            else -> (holder.itemView as Populatable<ViewType>).populate(item)
        }
    }

    private class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
