/*
 * Draws one outgoing text message and wires its gestures. populate fills in the text, sends a long
 * press on the bubble and a tap on the error button to the callbacks with the message id, and
 * picks between the error button and the status icon from the status. The holder must set both
 * callbacks before either gesture fires.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.apply

class ChatOutgoingTextItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Populatable<ChatOutgoingTextItem> {

    /**
     * Both are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorAction: (String) -> Unit
    lateinit var longClickAction: (View, String) -> Unit

    override fun populate(model: ChatOutgoingTextItem) {
        findViewById<AppCompatTextView>(R.id.messageText).apply {
            text = model.text
        }
        findViewById<LinearLayout>(R.id.messageBubble).setOnLongClickListener {
            val layout: LinearLayout = findViewById<LinearLayout>(R.id.messageBubble)
            longClickAction.invoke(layout, model.properties.id)
            // Returning true marks the long press as handled.
            return@setOnLongClickListener true
        }
        findViewById<AppCompatImageButton>(R.id.sendingErrorActionBtn).setOnClickListener {
                errorAction.invoke(model.properties.id)
        }

        findViewById<AppCompatImageButton>(R.id.sendingErrorActionBtn).apply {
            isVisible = model.status == Status.ERROR
        }

        findViewById<AppCompatImageView>(R.id.sendingStatusIv).apply {
            // For example, status SENDING shows this icon and hides the error button, ERROR does
            // the reverse, and any other status hides both.
            isVisible = model.status in listOf(Status.NEW, Status.SENDING)
        }
        model.properties.apply(this)

    }


}
