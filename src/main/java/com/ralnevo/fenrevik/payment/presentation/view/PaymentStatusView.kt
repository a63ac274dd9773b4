/*
 * Fills the payment status card from a PaymentStatusViewObject. The finish date and total amount
 * are inserted into string resource patterns. The remaining and paid amounts are shown as given,
 * and progressValue sets the progress bar.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.payment.R

class PaymentStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<PaymentStatusViewObject> {

    override fun populate(model: PaymentStatusViewObject) {
        // String.format uses the default locale, and the resource pattern must accept the string
        // argument.
        findViewById<TextView>(R.id.paymentStatusHeaderView).text =
            resources.getString(R.string.payment_status_date_format).format(model.finishDate)
        findViewById<TextView>(R.id.paymentStatusAllAmountView).text =
            resources.getString(R.string.payment_status_all_amount_format).format(model.allAmount)
        findViewById<TextView>(R.id.paymentStatusRemainingAmountView).text = model.remainingAmount
        // ProgressBar clamps progress to the range 0 to its max, so the valid range depends on the
        // bar's max setting.
        findViewById<ProgressBar>(R.id.paymentStatusProgressView).progress = model.progressValue
        findViewById<TextView>(R.id.paymentStatusPaidAmountView).text = model.paidAmount
    }

}
