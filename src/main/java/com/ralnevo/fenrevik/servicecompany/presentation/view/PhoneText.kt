/*
 * A single tappable phone number row, filled by PhoneButton's list; populate sets the number text
 * and the tap callback.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.servicecompany.R

class PhoneText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
	FrameLayout(context, attributeSet, defStyleAttr),
	Populatable<PhoneTextItem> {
	override fun populate(model: PhoneTextItem) {
		findViewById<TextView>(R.id.phoneTextView).text = model.phone



		// The new listener replaces the old one, so a reused row never runs an old item's action.
		setOnClickListener {
			model.clickAction()
		}

	}
}
