/*
 * Shows a title and subtitle from an OtherButtonItem and runs its clickAction when the row is
 * tapped.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.bind
import com.ralnevo.fenrevik.servicecompany.R

class OtherButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
	LinearLayout(context, attributeSet, defStyleAttr),
	Populatable<OtherButtonItem> {

	/**
	 * Both child views come through the bind delegate, unlike the sibling views that call
	 * findViewById inside populate.
	 */
	private val titleView by bind<TextView>(R.id.title_textview)
	private val subtitleView by bind<TextView>(R.id.subtitle_textview)

	override fun populate(model: OtherButtonItem) {
		titleView.text = model.title
		subtitleView.text = model.subtitle

		// The listener is set again on every populate, so it always belongs to the current item.
		setOnClickListener {
			model.clickAction()
		}
	}

}
