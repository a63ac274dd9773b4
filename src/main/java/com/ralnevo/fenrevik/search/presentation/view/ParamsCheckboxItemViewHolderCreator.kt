/*
 * Creates recycler view holders that inflate params_checkbox_item_view, bind ParamsCheckboxItem
 * models into ParamsCheckboxItemView, and pass taps to the clickAction given to the constructor.
 * The holder is an inner class so its click listener can reach that clickAction.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ParamsCheckboxItemViewHolderCreator(
    private val clickAction: (ParamsCheckboxItem) -> Unit
): BaseViewHolderCreator(
    R.layout.params_checkbox_item_view
) {

    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        // Only ParamsCheckboxItem models may be bound to this holder.
        return ParamsCheckboxItemViewHolder(view)
    }

    inner class ParamsCheckboxItemViewHolder(
        view: View
    ): BaseViewHolder<ParamsCheckboxItem, ParamsCheckboxItemView>(view) {

        /**
         * Setting a new listener replaces the one from an earlier bind, so a tap reports the model
         * passed here, not one the view showed before.
         */
        override fun setupActions(model: ParamsCheckboxItem, view: ParamsCheckboxItemView) {
            with(view) {
                // Items without a group are not clickable
                setOnClickListener { model.groupId?.let {
                    clickAction.invoke(model)
                } }
            }
        }
    }
}
