/*
 * Binds a compound SwitchItem to the inner SwitchMaterial, including its enabled state. User
 * toggles go to onCheckedAction and do not change the model. The callback is read only when a
 * toggle happens, so it may be assigned before or after populate.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.compound

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SwitchItemView : FrameLayout, Populatable<SwitchItem> {

    var onCheckedAction: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun populate(model: SwitchItem) {
        // Detaching the listener first stops the isChecked assignment below from firing
        // onCheckedAction for a state the user never chose.
        findViewById<SwitchMaterial>(R.id.switchItemView).setOnCheckedChangeListener(null)
        with(findViewById<SwitchMaterial>(R.id.switchItemView)) {
            text = model.name
            isChecked = model.isChecked
            isEnabled = model.isEnabled
            setOnCheckedChangeListener { buttonView, isChecked -> onCheckedAction?.invoke(isChecked) }
        }

    }
}
