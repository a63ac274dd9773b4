/*
 * Binds an AddressItem into its layout. The title goes through showOrHide, the address text is set
 * directly, and the map button gets a listener that calls the model's clickAction.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.showOrHide

class AddressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<AddressItem> {

    override fun populate(model: AddressItem) {
        findViewById<TextView>(R.id.headerView).showOrHide(model.title)
        findViewById<TextView>(R.id.addressView).text = model.address
        // Setting the listener on every populate means the button runs the callback of the latest
        // bound model.
        findViewById<TextView>(R.id.displayInMapButton).setOnClickListener { model.clickAction.invoke() }
    }
}
