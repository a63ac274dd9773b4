/*
 * Shows an address from an AddressButtonItem and makes the whole row run that item's clickAction
 * when tapped.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.servicecompany.R

class AddressButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
	LinearLayout(context, attributeSet, defStyleAttr),
	Populatable<AddressButtonItem> {
	override fun populate(model: AddressButtonItem) {
		// The TextView is looked up on every populate call rather than kept in a field.
		findViewById<TextView>(R.id.addressView).text = model.address

		// Setting a listener replaces the earlier one, so a reused view runs only the latest
		// item's action.
		setOnClickListener {
			model.clickAction()
		}

	}
}
