/*
 * A layout that fills a confirmation dialog from a ConfirmDialogObject. The title, description and
 * button label come from the model. The confirm button and the close icon forward clicks to the
 * model's two callbacks, so the dialog itself holds no state.
 */
package com.ralnevo.fenrevik.basedialog

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ConfirmDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<ConfirmDialogObject> {

    /**
     * Call this only after the child views exist, since each findViewById result is used without a
     * null check. Calling it again replaces the texts and both click listeners.
     */
    override fun populate(model: ConfirmDialogObject) {
        findViewById<TextView>(R.id.confirmTitleView).text = model.title
        findViewById<TextView>(R.id.confirmDescriptionView).text = model.description
        findViewById<MaterialButton>(R.id.confirmConfirmButton).text = model.buttonText
        findViewById<MaterialButton>(R.id.confirmConfirmButton).setOnClickListener { model.onConfirmButtonClickedAction() }
        findViewById<ImageView>(R.id.confirmCloseButton).setOnClickListener { model.onCloseButtonClickedAction() }
    }
}
