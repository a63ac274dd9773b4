/*
 * Shows one month of counter history as a month label followed by either a message or a nested
 * list of values. Each populate call looks up every child by id and writes the month. It then sets
 * the message text and visibility more than once. Last, it lets the emptiness of values decide
 * whether the message or the list shows, and gives the list a fresh adapter.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.flat.R

class CounterHistoryValueItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    Populatable<CounterHistoryValueItem> {

    override fun populate(model: CounterHistoryValueItem) {
        findViewById<TextView>(R.id.counterHistoryValueMonthView)
            .text = model.month

        // Sets the text and toggles visibility on whether a message exists. Both are assigned
        // again below, so the later lines decide the final state.
        model.valueMessage?.let {
            findViewById<TextView>(R.id.counterHistoryValueMessageView).text = it
            findViewById<TextView>(R.id.counterHistoryValueMessageView).makeVisible()
        } ?: findViewById<TextView>(R.id.counterHistoryValueMessageView).makeGone()

        // A null valueMessage leaves the message view with no text.
        findViewById<TextView>(R.id.counterHistoryValueMessageView)
            .text = model.valueMessage

        // The message is shown only when there are no values to list
        findViewById<TextView>(R.id.counterHistoryValueMessageView)
            .isVisible =
            model.values.isEmpty()

        // This is the inverse of the message's visibility, so exactly one of the two shows. For
        // example, an empty values list shows the message and hides the list.
        findViewById<RecyclerView>(R.id.counterHistoryValueValuesLayout).isVisible =
            model.values.isNotEmpty()

        findViewById<RecyclerView>(R.id.counterHistoryValueValuesLayout).apply {
            // Stops the inner list from taking part in nested scrolling with its scrolling parent.
            isNestedScrollingEnabled = false
            // A new adapter is built over model.values on every populate call.
            adapter = ViewTypesAdapter(model.values)
        }
    }
}
