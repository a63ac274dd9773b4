/*
 * Binds an operator's text message into this layout. populate writes the model's text into the
 * messageText child, then hands this view to the model's properties through the imported apply
 * extension.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.apply

class ItemSupportChatOperatorTextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    Populatable<SupportChatOperatorTextItem> {

    override fun populate(model: SupportChatOperatorTextItem) {
        findViewById<AppCompatTextView>(R.id.messageText).text = model.text
        // This runs after the text is set, so anything apply changes on this view is applied last.
        model.properties.apply(this)
    }
}
