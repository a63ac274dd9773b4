/*
 * Displays one outgoing image message. populate shows the cancel button and progress only while
 * SENDING and the error button only on ERROR. It resizes the image to the item's ratio and loads
 * it with Picasso from a local file if one exists, else from the path as a URL. Taps are routed to
 * callbacks by message id.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Picasso
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.presentation.model.apply
import kotlinx.android.synthetic.main.chat_outgoing_image_item_view.view.*

import java.io.File

class ChatOutgoingImageItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle),
    Populatable<ChatOutgoingImageItem> {

    lateinit var cancelUploadAction: (id: String) -> Unit
    lateinit var errorAction: (id: String) -> Unit
    lateinit var messageClickAction: (id: String) -> Unit

    override fun populate(model: ChatOutgoingImageItem) {
        // Unlike the document view, NEW leaves both upload controls hidden; only SENDING shows
        // them.
        imageCancelUploadBtn.visibility = if (model.status == Status.SENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
        imageUploadPv.visibility = if (model.status == Status.SENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
        sendingErrorActionBtn.visibility = if (model.status == Status.ERROR) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The ratio is set before loading, so the image view has its final shape when Picasso
        // fills it.
        setImageViewRatio(model.ratio)

        // A local file takes precedence; otherwise the path is loaded as a URL
        val imageFile = File(model.path).let {
            // A path naming no existing file falls through to null, and the string itself is then
            // handed to Picasso.
            if (it.exists()) {
                it
            } else null
        }

        (imageFile?.let(Picasso.get()::load) ?: Picasso.get().load(model.path))
            .placeholder(ColorDrawable(Color.GRAY))
            .error(ColorDrawable(Color.GRAY))
            .into(messageIv)


        sendingErrorActionBtn.setOnClickListener { errorAction(model.properties.id) }
        // Each populate replaces the listeners, so a recycled view cancels or retries the current
        // message id.
        imageCancelUploadBtn.setOnClickListener { cancelUploadAction(model.properties.id) }
        setOnClickListener { messageClickAction(model.properties.id) }
        model.properties.apply(this)
    }

    /**
     * A ratio string such as "16:9" changes only the aspect of messageIv.
     */
    private fun setImageViewRatio(ratio: String) {
        val constraintSet = ConstraintSet()
        // Cloning keeps the layout's other constraints, so applying the set alters nothing but the
        // ratio.
        constraintSet.clone(this)
        constraintSet.setDimensionRatio(R.id.messageIv, ratio)
        setConstraintSet(constraintSet)
    }
}
