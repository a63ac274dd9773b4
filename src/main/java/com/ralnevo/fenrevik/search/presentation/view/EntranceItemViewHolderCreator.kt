/*
 * Creates view holders for entrance cards. Each holder reports a tap by passing the card's
 * entrance number to the clickAction supplied to the creator.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class EntranceItemViewHolderCreator(private val clickAction: (String) -> Unit) :
    BaseViewHolderCreator(R.layout.entrance_item_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> =
        EntranceItemViewHolder(view)

    inner class EntranceItemViewHolder(itemView: View) :
        BaseViewHolder<EntranceItem, EntranceItemView>(itemView) {

        override fun setupActions(
            model: EntranceItem,
            view: EntranceItemView
        ) {
            // The entrance number is reported, which is the same value EntranceItem uses as its
            // ViewType id.
            view.setOnClickListener {
                clickAction(model.entranceNumber)
            }
        }
    }
}
