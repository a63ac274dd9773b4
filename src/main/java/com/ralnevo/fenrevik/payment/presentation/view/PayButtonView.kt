/*
 * Card view that binds a PayButtonItem: it shows only the date text, and a tap on the card passes
 * the item's paymentSum to its clickAction.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.payment.R

class PayButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), Populatable<PayButtonItem> {

    override fun populate(model: PayButtonItem) {
        findViewById<TextView>(R.id.paymentPayButtonDateView).text = model.dateText
        // Each populate call replaces the previous listener, so a repopulated card fires only the
        // latest item's callback.
        setOnClickListener {
            model.clickAction(model.paymentSum)
        }
    }

}
