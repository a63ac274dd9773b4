/*
 * Creates holders for the nested entrance-list row. Binding a holder connects the inner list's
 * card taps to the clickAction given here, so one callback receives the entrance number of any
 * tapped card.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class EntranceListViewHolderCreator(private val clickAction: (String) -> Unit) :
    BaseViewHolderCreator(R.layout.entrances_list_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> =
        EntranceListViewHolder(view)

    inner class EntranceListViewHolder(itemView: View) :
        BaseViewHolder<EntranceListItem, EntranceListItemView>(itemView) {

        override fun setupActions(
            model: EntranceListItem,
            view: EntranceListItemView
        ) {
            // This fills EntranceListItemView's lateinit clickAction, and taps arrive as entrance
            // numbers from EntranceItemViewHolderCreator.
            view.clickAction = clickAction
        }
    }
}
