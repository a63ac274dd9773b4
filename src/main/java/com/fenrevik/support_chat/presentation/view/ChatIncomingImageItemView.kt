/*
 * Binds an incoming image item. Picasso loads the path into the image view and shows gray while
 * loading or if the load fails. The bubble's aspect ratio is then set from the model before the
 * properties are applied.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.apply

class ChatIncomingImageItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) :
	ConstraintLayout(context, attrs, defStyle), Populatable<ChatIncomingImageItem> {

	override fun populate(model: ChatIncomingImageItem) {
		Picasso.get().load(model.path)
			.placeholder(ColorDrawable(Color.GRAY))
			.error(ColorDrawable(Color.GRAY))
			.into(findViewById<ShapeableImageView>(R.id.messageIv))
		// Clones the current constraints and changes only the bubble's ratio before applying the
		// set back; for example, "4:3" gives four units of width per three of height.
		val constraintSet = ConstraintSet()
		constraintSet.clone(this)
		constraintSet.setDimensionRatio(R.id.messageBubble, model.ratio)
		setConstraintSet(constraintSet)
		model.properties.apply(this)
	}
}
