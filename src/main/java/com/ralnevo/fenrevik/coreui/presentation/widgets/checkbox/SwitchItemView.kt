/*
 * Binds a checkbox-package SwitchItem to the SwitchMaterial in this layout, showing its name and
 * state. Each user toggle is written straight back into the model's isChecked.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SwitchItemView : FrameLayout, Populatable<SwitchItem> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun populate(model: SwitchItem) {
        with(findViewById<SwitchMaterial>(R.id.switchItemView)) {
            text = model.name
            // The listener is cleared before isChecked is set, so a recycled view's old listener
            // cannot write this state into the model it was last bound to.
            setOnCheckedChangeListener(null)
            isChecked = model.isChecked
            setOnCheckedChangeListener { buttonView, isChecked ->
                model.isChecked = isChecked
            }
        }

    }
}
