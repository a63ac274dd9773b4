/*
 * Row with a request-call button and a call button, whose clicks forward to two lambda properties.
 * populate does nothing because the model carries no data.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.search.R

class CallBlockItemItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<CallBlockItemItem> {

    lateinit var requestCallClickAction: () -> Unit

    lateinit var callClickAction: () -> Unit

    /**
     * The listeners are attached once after inflation and read the properties only at click time.
     * The properties may therefore be assigned later, but before any click.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<MaterialButton>(R.id.requestCallButton).setOnClickListener { requestCallClickAction() }
        findViewById<MaterialButton>(R.id.callButton).setOnClickListener { callClickAction() }
    }

    override fun populate(model: CallBlockItemItem) = Unit
}
