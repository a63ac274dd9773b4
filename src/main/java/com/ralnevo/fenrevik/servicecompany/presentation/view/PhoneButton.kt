/*
 * Lists phone numbers as PhoneText rows in a RecyclerView nested inside this view, and reports the
 * tapped number to the item's callback.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.servicecompany.R

class PhoneButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
	LinearLayout(context, attributeSet, defStyleAttr),
	Populatable<PhoneButtonItem> {
	override fun populate(model: PhoneButtonItem) {
		val phonesList = findViewById<RecyclerView>(R.id.phonesListView).apply {
			// Nested scrolling is turned off so the inner list does not scroll apart from its
			// scrolling parent.
			isNestedScrollingEnabled = false
		}
		// Each lambda captures its own number, so phones a and b give two rows that call
		// clickAction(a) and clickAction(b).
		val items = model.phones.map { phone ->
			PhoneTextItem(
				phone = phone,
				clickAction = { model.clickAction(phone) },
			)
		}
		// A new adapter is built on every populate.
		phonesList.adapter = ViewTypesAdapter(items)
	}
}
