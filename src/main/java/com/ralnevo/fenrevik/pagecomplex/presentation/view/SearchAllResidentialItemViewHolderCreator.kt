/*
 * Builds holders for the search-all card layout. When the card is clicked, each holder passes its
 * bound model's id to the clickAction given to this creator.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecomplex.R

/**
 * Uses the same layout id as SearchAllResidentialItem. Only SearchAllResidentialItem models may be
 * bound to this holder.
 */
class SearchAllResidentialItemViewHolderCreator(
        private val clickAction: (String) -> Unit
) : BaseViewHolderCreator(R.layout.search_all_residential_item_view){
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return SearchAllResidentialItemViewHolder(view)
    }

    /**
     * It is inner, so it can call the creator's clickAction.
     */
    inner class SearchAllResidentialItemViewHolder(
            itemView: View
    ):BaseViewHolder<SearchAllResidentialItem, SearchAllResidentialItemView>(itemView){
        override fun setupActions(model: SearchAllResidentialItem, view: SearchAllResidentialItemView) {
            // Reading the id here fixes it for the listener, so a click reports the model bound
            // when setupActions last ran for this view.
            val id = model.id
            view.setOnClickListener {
                clickAction.invoke(id)
            }
        }

    }
}
