/*
 * Fills a counter card from a CounterItem. It sets the type icon, number and last reading, shows
 * up to two tariff inputs and names the counter. It wires the card click back to the model and
 * flattens the card once the item is passed.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.flat.R

class CounterItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),
    Populatable<CounterItem> {
    override fun populate(model: CounterItem) {
        // With no iconId the drawable is cleared, so no earlier image stays in the view.
        model.dataType.iconId?.let {
            findViewById<ImageView>(R.id.counterIconView)
                .setImageResource(it)
        } ?: findViewById<ImageView>(R.id.counterIconView)
            .setImageDrawable(null)

        findViewById<TextView>(R.id.counterNumberView)
            .text = model.number

        findViewById<TextView>(R.id.counterLastMonthView)
            .text = model.lastMonthValue

        // A null tariff hides its input. A tariff with a null value leaves the input's current
        // text unchanged, because setText is called only for a non-null value.
        findViewById<TextView>(R.id.counterValueInput1).apply {
            isVisible = model.tariff1 != null
            hint = model.tariff1?.name
            model.tariff1?.value?.let { setText(it) }
        }
        findViewById<TextView>(R.id.counterValueInput2).apply {
            isVisible = model.tariff2 != null
            hint = model.tariff2?.name
            model.tariff2?.value?.let { setText(it) }
        }

        findViewById<TextView>(R.id.counterNameInput)
            .text = model.name

        // The callback gets the same model instance this view was populated with.
        setOnClickListener { model.onChangeClickAction(model) }

        // Passed items get zero elevation. Others are raised to 6 converted through toPx.
        findViewById<MaterialCardView>(R.id.counterCardView)
            .cardElevation = if (model.isPassed)
            0.toPx.toFloat()
        else
            6.toPx.toFloat()
    }
}
