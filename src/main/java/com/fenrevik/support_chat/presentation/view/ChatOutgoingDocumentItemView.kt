/*
 * Displays one outgoing document message. populate copies the item's title and info into text
 * views and shows the error button only for ERROR and the status icon only for NEW or SENDING. It
 * then routes taps to the callback fields, keyed by the message id.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.apply
import com.fenrevik.support_chat.utils.extensions.setVisible
import kotlinx.android.synthetic.main.chat_outgoing_document_item_view.view.*

class ChatOutgoingDocumentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle), Populatable<ChatOutgoingDocumentItem> {

    // These callbacks are read only when a tap happens, so they must be assigned before the first
    // click, or Kotlin throws for an uninitialized lateinit property.
    lateinit var cancelUploadAction: (id: String) -> Unit
    lateinit var errorAction: (id: String) -> Unit
    lateinit var messageClickAction: (id: String) -> Unit

    override fun populate(model: ChatOutgoingDocumentItem) {
        documentNameTv.text = model.title
        documentInfoTv.text = model.info
        sendingErrorActionBtn.setVisible(model.status == Status.ERROR)
        // SENDING shows only the icon and ERROR shows only the button; any other status hides
        // both.
        sendingStatusIv.setVisible(model.status in listOf(Status.NEW, Status.SENDING))
        sendingErrorActionBtn.setOnClickListener { errorAction(model.properties.id) }
        // Listeners are replaced on every populate, so a recycled view reports the id of the model
        // it currently shows.
        setOnClickListener { messageClickAction(model.properties.id) }
        model.properties.apply(this)
    }

}
