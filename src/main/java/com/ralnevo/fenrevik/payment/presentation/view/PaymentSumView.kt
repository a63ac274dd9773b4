/*
 * Shows a payment header and sum as two text views, filled from a PaymentSumViewObject whose
 * strings populate assigns directly.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.payment.R

class PaymentSumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<PaymentSumViewObject> {

    /**
     * Looks up both text views by id on each call, so the inflated layout must contain
     * paymentSumHeaderView and paymentSumView.
     */
    override fun populate(model: PaymentSumViewObject) {
        findViewById<TextView>(R.id.paymentSumHeaderView).text = model.header
        findViewById<TextView>(R.id.paymentSumView).text = model.sum

    }
}
