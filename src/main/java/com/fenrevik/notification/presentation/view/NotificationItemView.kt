package com.fenrevik.notification.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import kotlinx.android.synthetic.main.notification_item_view.view.*

class NotificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<NotificationItem> {

    override fun populate(model: NotificationItem) {
        notificationItemTitleView.text = model.title
        notificationItemTextView.text = model.text
        notificationItemDateView.text = model.dateText
        notificationItemUnreadView.visibility = if (model.isUnread) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
