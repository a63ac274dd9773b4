/*
 * Binds a CheckboxItem to a MaterialCheckBox and sends user toggles back through the model's
 * action with its id.
 */
package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.checklist.R

class CheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<CheckboxItem> {

    override fun populate(model: CheckboxItem) {
        findViewById<MaterialCheckBox>(R.id.checkboxView).apply {
            // The listener is removed first so that setting isChecked below does not report a
            // false toggle through the previous model's listener when the view is rebound.
            setOnCheckedChangeListener(null)
            text = model.text
            isChecked = model.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                model.checkedChangedAction(model.id, isChecked)
            }
            isEnabled = model.isEnabled
        }
    }
}
