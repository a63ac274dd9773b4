/*
 * Tells ListAdapter how to match ViewType items between the old and new lists.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * Same item: same layout and idView; same contents: equal models.
 */
internal class ViewTypeDiffCallback : DiffUtil.ItemCallback<ViewType>() {
    /**
     * Items that keep the default empty idView all match each other within one layout.
     */
    override fun areItemsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem.layoutId == newItem.layoutId && oldItem.idView == newItem.idView

    /**
     * This uses the model's equals; under reference equality, a new instance counts as changed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem == newItem
}
