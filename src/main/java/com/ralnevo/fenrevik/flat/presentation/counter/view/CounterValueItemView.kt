/*
 * Fills one history value row by writing the model's name and value into two text views.
 * CounterValueItem is also the item type that CounterHistoryValueItemView hands to its inner
 * list's adapter.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.flat.R

class CounterValueItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    Populatable<CounterValueItem> {

    override fun populate(model: CounterValueItem) {
        findViewById<TextView>(R.id.counterValueNameView)
            .text = model.name

        findViewById<TextView>(R.id.counterValueView)
            .text = model.value
    }
}
