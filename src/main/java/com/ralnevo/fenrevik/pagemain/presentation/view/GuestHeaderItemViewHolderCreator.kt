/*
 * Creates holders for guest_header_item_view rows. Each holder copies the city and phone callbacks
 * given to this creator onto the header view, so every header it creates shares those two
 * callbacks.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class GuestHeaderItemViewHolderCreator(
    private val cityClickAction: (View) -> Unit,
    private val phoneClickAction: () -> Unit,
): BaseViewHolderCreator(R.layout.guest_header_item_view) {
    /**
     * The holder only accepts GuestHeaderItem, so this creator must only get items that use
     * guest_header_item_view.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        return GuestMainHeaderItemViewHolder(view)
    }

    /**
     * An inner class, so it can read the creator's private callbacks.
     */
    inner class GuestMainHeaderItemViewHolder(itemView: View) :
        BaseViewHolder<GuestHeaderItem, GuestHeaderItemView>(itemView) {
        /**
         * Fills the view's lateinit callbacks, which its button listeners call; if they are
         * unassigned, a tap throws.
         */
        override fun setupActions(model: GuestHeaderItem, view: GuestHeaderItemView) {
            view.cityClickAction = this@GuestHeaderItemViewHolderCreator.cityClickAction
            view.phoneClickAction = this@GuestHeaderItemViewHolderCreator.phoneClickAction
        }
    }
}
