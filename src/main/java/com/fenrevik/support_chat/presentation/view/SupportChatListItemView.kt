/*
 * Binds a SupportChatListItem into a chat list row. populate fills the title, message and date
 * texts, toggles the new-message dot and the completed-chat overlay, and delegates the avatar to
 * ChatItemHelper. It dims archived avatars and wires the archive and cancel buttons to callbacks
 * that receive the chat id. The owner must set both callback properties before either button is
 * clicked.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.helper.ChatItemHelper
import de.hdodenhof.circleimageview.CircleImageView

class SupportChatListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<SupportChatListItem> {

    /**
     * Every visibility and alpha is set in both directions on each call, so the row keeps none of
     * a previously bound model's state.
     */
    override fun populate(model: SupportChatListItem) {
        findViewById<AppCompatTextView>(R.id.chatRoomTitleView).text = model.title
        findViewById<AppCompatTextView>(R.id.chatMessageView).text = model.text
        findViewById<AppCompatTextView>(R.id.chatDateView).text = model.date
        findViewById<AppCompatImageView>(R.id.chatNewMessageIndicatorView).isVisible = model.hasNewMessage
        ChatItemHelper.setAvatar(findViewById<View>(R.id.avatar), model.avatarUrl, model.avatarName, model.isMine)
        findViewById<View>(R.id.endedChatOpacityView).isVisible = model.isCompleted
        // The lambdas read archiveAction and cancelAction only when clicked, and each captures
        // this model's id.
        findViewById<TextView>(R.id.archiveButton).setOnClickListener { archiveAction.invoke(model.id) }
        findViewById<TextView>(R.id.cancelButton).setOnClickListener { cancelAction.invoke(model.id) }
        // Archived rows dim the avatar to 0.64 alpha, and other rows reset it to 1.
        findViewById<AppCompatTextView>(R.id.avatarTv).alpha = if (model.isArchived) 0.64f else 1f
        findViewById<CircleImageView>(R.id.avatarIv).alpha = if (model.isArchived) 0.64f else 1f
        // The cancel button is shown only for chats that are not completed, the opposite of the
        // overlay toggled above.
        findViewById<TextView>(R.id.cancelButton).isVisible = !model.isCompleted
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so a click
     * before setup fails.
     */
    lateinit var archiveAction: (String) -> Unit

    lateinit var cancelAction: (String) -> Unit
}
