/*
 * Renders a comment bubble: it shows the text, wires the option button to the model's action with
 * its id, and fades disabled rows.
 */
package com.fenrevik.checklist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.checklist.R

class ChecklistCommentBubbleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ChecklistCommentBubbleItem> {

    override fun populate(model: ChecklistCommentBubbleItem) {
        findViewById<TextView>(R.id.commentTextView).text = model.text
        findViewById<ImageButton>(R.id.commentOptionButton)
            .setOnClickListener { model.optionMenuClickAction(model.id) }
        findViewById<ImageButton>(R.id.commentOptionButton).isEnabled = model.isEnabled
        // A disabled row drops to 0.64 opacity along with its children, and an enabled row goes
        // back to full opacity on rebind.
        alpha = if (model.isEnabled) 1f else 0.64f
    }
}
