/*
 * Supplies view holders for complex selector rows. Each holder forwards a row tap to the
 * clickAction lambda given to the creator, passing the tapped item's id.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ComplexSelectorItemViewHolderCreator(private val clickAction: (String) -> Unit) :
    BaseViewHolderCreator(R.layout.complex_selector_item_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> =
        ComplexSelectorItemViewHolder(view)

    /**
     * This is an inner class so that setupActions can reach the creator's clickAction.
     */
    inner class ComplexSelectorItemViewHolder(view: View) :
        BaseViewHolder<ComplexSelectorItem, ComplexSelectorItemView>(view) {

        override fun setupActions(
            model: ComplexSelectorItem,
            view: ComplexSelectorItemView
        ) {
            // The listener captures the model passed to this call and replaces any earlier
            // listener on the view, so a tap reports that model's id.
            view.setOnClickListener {
                clickAction(model.id)
            }
        }
    }
}
