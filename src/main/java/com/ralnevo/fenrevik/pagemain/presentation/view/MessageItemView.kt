/*
 * Binds a MessageItem to a linear row: the message and button label go into child views, and
 * button taps go to the item's optional action.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagemain.R

class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<MessageItem> {

    override fun populate(model: MessageItem) {
        findViewById<TextView>(R.id.messageView).text = model.message
        findViewById<MaterialButton>(R.id.messageButton).text = model.buttonText
        // The listener is replaced on every bind, so a reused row never fires an earlier item's
        // action. A null clickAction makes taps do nothing.
        findViewById<MaterialButton>(R.id.messageButton).setOnClickListener {
            model.clickAction?.invoke()
        }
    }

}
