/*
 * Builds view holders for apartment cells in a list adapter and wires each cell's tap to a
 * callback that receives the apartment id.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ApartmentMatrixItemViewHolderCreator(
        private val clickAction: (String) -> Unit
) : BaseViewHolderCreator(R.layout.apartment_matrix_item_view) {
    /**
     * Every view inflated from this layout gets an ApartmentMatrixItemViewHolder. Because the
     * holder is an inner class, it can reach the creator's clickAction.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return ApartmentMatrixItemViewHolder(view)
    }

    inner class ApartmentMatrixItemViewHolder(itemView: View) : BaseViewHolder<ApartmentMatrixItem, ApartmentMatrixItemView>(itemView) {
        /**
         * This passes only the model's id to the callback. It and populate both set the card's
         * click listener, so whichever is set last handles taps.
         */
        override fun setupActions(model: ApartmentMatrixItem, view: ApartmentMatrixItemView) {
            view.setOnClickListener {
                clickAction(model.id)
            }
        }
    }
}
