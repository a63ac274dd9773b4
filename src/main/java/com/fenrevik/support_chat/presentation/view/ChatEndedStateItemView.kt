/*
 * View for the ended-chat item; populate ignores the model and only makes the button call
 * evaluateClickAction.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R

class ChatEndedStateItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) :
	ConstraintLayout(context, attrs, defStyle), Populatable<ChatEndedStateItem> {

	/**
	 * Read only when the button is tapped, so it must be assigned before any tap, though not
	 * necessarily before populate.
	 */
	lateinit var evaluateClickAction: () -> Unit

	override fun populate(model: ChatEndedStateItem) {
		findViewById<MaterialButton>(R.id.evaluateWorkBtn).setOnClickListener {
			evaluateClickAction()
		}
	}
}
