/*
 * Renders the search header as two Material buttons, whose texts and icons come from an
 * ApartmentSearchHeader, and a marker image switched by a flag. Taps on the buttons are forwarded
 * to two lambda fields. These must be assigned before any tap, because reading an unset lateinit
 * property throws.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.search.R

class ApartmentSearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<ApartmentSearchHeader> {

    /**
     * Assigned from outside, by the header view holder's setupActions. If still unset when a
     * button is tapped, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var clickViewTypeAction: () -> Unit
    lateinit var clickParamsAction: () -> Unit

    /**
     * The listeners read the lambda fields at tap time rather than capturing their values here, so
     * actions assigned after populate still take effect.
     */
    override fun populate(model: ApartmentSearchHeader) {
        findViewById<MaterialButton>(R.id.headerParamsButton).setOnClickListener {
            clickParamsAction()
        }
        findViewById<MaterialButton>(R.id.headerViewTypeButton).setOnClickListener {
            clickViewTypeAction()
        }
        findViewById<MaterialButton>(R.id.headerViewTypeButton).text = model.viewTypeText
        findViewById<MaterialButton>(R.id.headerViewTypeButton).setIconResource(model.viewTypeIcon)
        findViewById<MaterialButton>(R.id.headerParamsButton).text = model.secondButtonText
        findViewById<MaterialButton>(R.id.headerParamsButton).setIconResource(model.secondButtonIcon)
        // Setting isVisible to false makes the marker GONE, so it takes no layout space.
        findViewById<RoundedImageView>(R.id.headerParamsMarkerView).isVisible =
            model.isMarkerVisible
    }
}
