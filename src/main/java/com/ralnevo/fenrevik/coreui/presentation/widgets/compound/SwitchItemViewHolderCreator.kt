/*
 * Creates holders for new_switch_item_view that connect each compound SwitchItemView to one
 * callback shared by all of this creator's holders. The callback receives the item id and the new
 * checked state. As an inner class, each holder reaches the creator's onCheckedAction.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.compound

import android.view.View
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class SwitchItemViewHolderCreator(
    private val onCheckedAction: (itemId: String, isChecked: Boolean) -> Unit
) : BaseViewHolderCreator(R.layout.new_switch_item_view) {

    override fun createViewHolder(view: View): PopulatableViewHolder<in ViewType> {
        // This holder must only ever be bound with compound SwitchItem models.
        return SwitchItemViewHolder(view)
    }

    inner class SwitchItemViewHolder(itemView: View) :
        BaseViewHolder<SwitchItem, SwitchItemView>(itemView) {

        override fun setupActions(model: SwitchItem, view: SwitchItemView) {
            // The lambda captures the model passed here, so a toggle reports that item's id.
            view.onCheckedAction = { isChecked -> onCheckedAction.invoke(model.id, isChecked) }
        }
    }
}
