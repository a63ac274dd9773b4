/*
 * Reuses ViewTypesAdapter's holder but keeps its items in ListAdapter. Updates go through
 * submitList and ViewTypeDiffCallback rather than a full refresh. Pagination is triggered from
 * binding.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * [ViewTypesAdapter] with list diffing (submitList). The pagination action runs when the last
 * item is bound.
 */
open class ViewTypesListAdapter :
    ListAdapter<ViewType, ViewTypesAdapter.ViewTypeViewHolder>(ViewTypeDiffCallback()) {

    private var onPaginationAction: (() -> Unit)? = null

    fun setOnPaginationAction(action: () -> Unit) {
        onPaginationAction = action
    }

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewTypesAdapter.ViewTypeViewHolder =
        ViewTypesAdapter.ViewTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewTypesAdapter.ViewTypeViewHolder, position: Int) {
        (holder.itemView as Populatable<ViewType>).populate(getItem(position))
        // Fires on every bind of the last position, including rebinds after scrolling back or
        // after a diff, so the action can run more than once. An empty list binds nothing, so the
        // action does not fire.
        if (position == itemCount - 1) onPaginationAction?.invoke()
    }
}
