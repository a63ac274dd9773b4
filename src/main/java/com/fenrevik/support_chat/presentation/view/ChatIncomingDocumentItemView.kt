/*
 * Binds an incoming document item: writes title and info into their text views, then passes the
 * view to the properties' apply extension.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.apply

class ChatIncomingDocumentItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) :
	ConstraintLayout(context, attrs, defStyle), Populatable<ChatIncomingDocumentItem> {

	override fun populate(model: ChatIncomingDocumentItem) {
		findViewById<AppCompatTextView>(R.id.documentNameTv).text = model.title
		findViewById<AppCompatTextView>(R.id.documentInfoTv).text = model.info
		// Runs after both texts are set, so whatever apply does to this view comes last.
		model.properties.apply(this)
	}
}
