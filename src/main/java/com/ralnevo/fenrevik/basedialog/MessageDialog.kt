/*
 * A ConstraintLayout that fills its image, description and buttons from a MessageDialogObject when
 * populate is called, and forwards button clicks to that object's lambdas. Each view is looked up
 * by id on every call, so the child views with those ids must already be inside this layout before
 * populate runs.
 */
package com.ralnevo.fenrevik.basedialog

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible

class MessageDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<MessageDialogObject> {

    override fun populate(model: MessageDialogObject) {
        findViewById<ImageView>(R.id.messageImageView).setImageResource(model.imageId)
        findViewById<TextView>(R.id.messageDescriptionView).text = model.description
        findViewById<MaterialButton>(R.id.messageConfirmButton).text = model.buttonText
        // The secondary button is shown only when it has a text
        model.secondaryButtonText?.apply {
            // Visibility is set on every call, so a reused view hidden by an earlier model shows
            // again; the elvis branch hides it when the text is null.
            findViewById<MaterialButton>(R.id.messageSecondaryButton).makeVisible()
            findViewById<MaterialButton>(R.id.messageSecondaryButton).text = this
            findViewById<MaterialButton>(R.id.messageSecondaryButton).setOnClickListener { model.onSecondaryButtonClickedAction() }
        } ?: findViewById<MaterialButton>(R.id.messageSecondaryButton).makeGone()
        // Listeners are replaced on each call, so only the latest model's actions run.
        findViewById<MaterialButton>(R.id.messageConfirmButton).setOnClickListener { model.onConfirmButtonClickedAction() }
    }
}
