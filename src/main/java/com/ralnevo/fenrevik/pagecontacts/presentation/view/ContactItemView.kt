/*
 * Binds one office contact to a row by copying its fio, phone and position values into three text
 * views found by id in the inflated layout.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.data.dto.OfficesContact

class ContactItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<OfficesContact> {

    /**
     * Each call looks up the views again instead of caching them, so the layout must contain all
     * three ids before populate runs.
     */
    override fun populate(model: OfficesContact) {
        findViewById<TextView>(R.id.nameTextView).text = model.fio
        findViewById<TextView>(R.id.phoneTextView).text = model.phone
        findViewById<TextView>(R.id.positionTextView).text = model.position
    }
}
