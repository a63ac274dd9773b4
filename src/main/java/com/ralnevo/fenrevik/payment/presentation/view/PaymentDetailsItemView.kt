/*
 * Binds a PaymentDetailsItem into a row where the sum, accrued and correction parts appear only
 * for non-null fields. The same null checks set the title size and the divider's margin and
 * visibility.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.coreui.utils.setHorizontalMargin
import com.ralnevo.fenrevik.payment.R

class PaymentDetailsItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr), Populatable<PaymentDetailsItem> {
    override fun populate(model: PaymentDetailsItem) {
        findViewById<TextView>(R.id.paymentDetailsItemTitleView).text = model.title
        // With no sum, the title grows to 16 instead of 14.
        findViewById<TextView>(R.id.paymentDetailsItemTitleView).textSize = if (model.sum == null) 16f else 14f
        findViewById<TextView>(R.id.paymentDetailsItemTitleSumView).text = model.sum
        findViewById<TextView>(R.id.paymentDetailsItemTitleSumView).visibility = if (model.sum != null) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.paymentDetailsItemAccruedSumView).text = model.sumToPay
        // The enclosing layout is hidden, not just its text view.
        findViewById<LinearLayout>(R.id.paymentDetailsItemAccruedLayout).visibility = if (model.sumToPay != null) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.paymentDetailsItemRecalculateSumView).text = model.correction
        findViewById<LinearLayout>(R.id.paymentDetailsItemRecalculateLayout).visibility = if (model.correction != null) View.VISIBLE else View.GONE
        // The divider gets a 16.toPx horizontal margin unless the row has a sum and neither
        // sumToPay nor correction, in which case it gets 0.
        findViewById<View>(R.id.paymentDetailsItemDivider).setHorizontalMargin(if (model.sum == null || model.sumToPay != null || model.correction != null) 16.toPx
        else 0.toPx)
        // Example: an item with only a title (all three fields null) hides the divider, so its
        // 16.toPx margin has no visible effect. An item with only a sum shows the divider with
        // margin 0.
        val visibilityDivider = if (model.sum == null && model.sumToPay == null && model.correction == null) View.GONE
        else View.VISIBLE
        findViewById<View>(R.id.paymentDetailsItemDivider).visibility = visibilityDivider
    }
}
