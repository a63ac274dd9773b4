/*
 * Header row for the counters list that writes the model's title into a single text view. Like the
 * other views here, it gets its content through populate rather than at construction.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.flat.R

class CountersHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    Populatable<CountersHeaderViewObject> {

    override fun populate(model: CountersHeaderViewObject) {
        findViewById<TextView>(R.id.countersHeaderView)
            .text = model.title
    }
}
