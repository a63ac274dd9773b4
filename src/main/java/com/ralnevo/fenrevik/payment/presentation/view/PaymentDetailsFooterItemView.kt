/*
 * Row view that writes a PaymentDetailsFooterItem's title and sum into two text views, using the
 * same view ids as the details item row.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.payment.R

class PaymentDetailsFooterItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr), Populatable<PaymentDetailsFooterItem> {
    /**
     * The views are looked up on every call, so the inflated layout must contain both ids or the
     * text assignment fails.
     */
    override fun populate(model: PaymentDetailsFooterItem) {
        findViewById<TextView>(R.id.paymentDetailsItemTitleView).text = model.title
        findViewById<TextView>(R.id.paymentDetailsItemTitleSumView).text = model.sum
    }
}
