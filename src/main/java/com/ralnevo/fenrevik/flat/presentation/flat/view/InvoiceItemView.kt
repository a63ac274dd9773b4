/*
 * Fills this row from an InvoiceItem each time populate runs, looking up every child view by id
 * and setting the date, the title and the three status views from the model. The click listener is
 * replaced on every call, so the view only ever reacts with the action of the item it last showed.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.flat.R

class InvoiceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<InvoiceItem> {
    override fun populate(model: InvoiceItem) {
        findViewById<TextView>(R.id.invoiceDateView).text = model.date
        findViewById<TextView>(R.id.invoiceTitleView).text = model.title

        findViewById<TextView>(R.id.invoicePayStatusView).showOrHide(model.payStatus)
        findViewById<TextView>(R.id.invoicePayedStatusView).showOrHide(model.payedStatus)
        findViewById<TextView>(R.id.invoiceAnotherStatusView).showOrHide(model.anotherStatus)

        // Clearing the listener when there is no action stops a reused view from keeping an
        // earlier item's handler.
        if (model.clickAction != null) {
            setOnClickListener { model.clickAction?.invoke() }
        } else {
            setOnClickListener(null)
        }
    }


}
