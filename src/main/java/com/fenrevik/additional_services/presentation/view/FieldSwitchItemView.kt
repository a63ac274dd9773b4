/*
 * Fills a switch row from a FieldSwitchItem and links the switch back to that model. Each toggle
 * first updates model.isChecked, then calls switchAction with the id and the new state.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class FieldSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<FieldSwitchItem> {

    override fun populate(model: FieldSwitchItem) {
        findViewById<TextView>(R.id.fieldSwitchTextView).text = model.text
        findViewById<TextView>(R.id.fieldSwitchPriceView).text = model.price
        // Detach the listener so restoring the state does not fire it
        findViewById<SwitchMaterial>(R.id.fieldSwitchView).setOnCheckedChangeListener(null)
        findViewById<SwitchMaterial>(R.id.fieldSwitchView).isChecked = model.isChecked
        // Writing the state into the model first means a recycled row that is bound again shows
        // the user's last choice.
        findViewById<SwitchMaterial>(R.id.fieldSwitchView).setOnCheckedChangeListener { _, isChecked ->
            model.isChecked = isChecked
            model.switchAction(model.id, isChecked)
        }
        // Set only at bind time. A later toggle leaves it unchanged until populate runs again.
        isActivated = model.isChecked
    }
}
