/*
 * Row view binding a ConsentItem to a checkbox and a text view: each populate copies state and
 * text, then attaches a listener that reports the model id and new checked state through
 * changedAction.
 */
package com.fenrevik.additional_services.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.additional_services.R

class ConsentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ConsentItem> {
    override fun populate(model: ConsentItem) {
        // The previous model's listener is detached and the checked state set before this model's
        // listener is attached, so the assignment reaches no changedAction.
        findViewById<MaterialCheckBox>(R.id.consentItemCheckBox).setOnCheckedChangeListener(null)
        findViewById<MaterialCheckBox>(R.id.consentItemCheckBox).isChecked = model.isChecked
        findViewById<TextView>(R.id.consentItemTextView).text = model.text
        // Lets clickable spans in the text, such as links, respond to taps.
        findViewById<TextView>(R.id.consentItemTextView).movementMethod = LinkMovementMethod.getInstance()
        // Only user toggles after binding reach here; e.g. unchecking item "a" calls
        // changedAction("a", false).
        findViewById<MaterialCheckBox>(R.id.consentItemCheckBox).setOnCheckedChangeListener { _, isChecked ->
            model.changedAction.invoke(model.id, isChecked)
        }
    }
}
