/*
 * Creates holders for apartment_search_item_view. Each bound apartment's id is wired into the
 * three callbacks given to the creator: one for a tap on the whole card, one for the like button
 * and one for the compare button.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View

import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ApartmentSearchItemViewHolderCreator(
    private val clickAction: (String) -> Unit,
    private val favouriteClickAction: (id: String) -> Unit,
    private val compareClickAction: (id: String) -> Unit
) : BaseViewHolderCreator(R.layout.apartment_search_item_view) {

    /**
     * Only ApartmentSearchItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return ApartmentSearchItemViewHolder(view)
    }

    /**
     * It is an inner class so its actions can reach the creator's three callbacks.
     */
    inner class ApartmentSearchItemViewHolder(
        itemView: View
    ) : BaseViewHolder<ApartmentSearchItem, ApartmentSearchItemView>(itemView) {

        override fun setupActions(model: ApartmentSearchItem, view: ApartmentSearchItemView) {
            // The id is captured by value, so each lambda reports the id of the model passed to
            // this call.
            val id = model.id
            view.setOnClickListener { clickAction(id) }
            // These fill the view's lateinit properties, which its button listeners read when
            // clicked.
            view.onCompareClickAction = { compareClickAction(id) }
            view.onFavouriteClickAction = { favouriteClickAction(id) }
        }

    }
}
