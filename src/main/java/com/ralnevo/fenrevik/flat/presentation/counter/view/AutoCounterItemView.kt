/*
 * Binds an AutoCounterItem onto the views of its layout. It sets or clears the type icon, fills in
 * the name and number text, shows the item's values in a nested list through a fresh adapter, and
 * wires the edit button to the item's rename callback. Because it implements Populatable, an
 * adapter can call populate each time it binds a row.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import kotlinx.android.synthetic.main.auto_counter_item_view.view.*

class AutoCounterItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<AutoCounterItem> {

    override fun populate(model: AutoCounterItem) {
        if (model.dataType.iconId == null) {
            // The icon is cleared explicitly, so a view reused for another item never keeps a
            // previous icon.
            counterIconView.setImageDrawable(null)
        } else {
            counterIconView.setImageResource(checkNotNull(model.dataType.iconId))
        }
        counterNameInput.text = model.name
        counterNumberView.text = model.number
        counterValuesListView.run {
            adapter = ViewTypesAdapter(model.values)
            // Nested scrolling is turned off so the inner values list does not scroll on its own
            // inside its parent.
            isNestedScrollingEnabled = false
        }

        counterEditButton.setOnClickListener {
            model.onNameChangeClickAction(model)
        }
    }
}
