/*
 * Binds a CounterHistoryItem onto its card layout. It sets or clears the type icon, fills in the
 * name and number, and shows the values in a nested list that does not scroll on its own. A click
 * anywhere on the card hands the item back through its onClickAction.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import kotlinx.android.synthetic.main.counter_history_item_view.view.*

class CounterHistoryItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<CounterHistoryItem> {

    override fun populate(model: CounterHistoryItem) {
        if (model.dataType.iconId == null) {
            counterHistoryIconView.setImageDrawable(null)
        } else {
            counterHistoryIconView.setImageResource(checkNotNull(model.dataType.iconId))
        }
        counterHistoryNameView.text = model.name
        counterHistoryNumberView.text = model.number
        counterHistoryValuesLayout.run {
            // Setting isVisible to false makes the view GONE, so an empty values list takes up no
            // space in the card.
            isVisible = !model.values.isEmpty()
            isNestedScrollingEnabled = false
            adapter = ViewTypesAdapter(model.values)
        }

        counterHistoryCardView.setOnClickListener {
            model.onClickAction(model)
        }
    }
}
