/*
 * Row view that runs the model's clickAction when the whole row is tapped.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class ItemSupportChatArchivedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<ItemSupportChatArchived> {

    override fun populate(model: ItemSupportChatArchived) {
        // Rebinding replaces the listener, so the callback of the most recently bound model is the
        // one that runs.
        setOnClickListener { model.clickAction.invoke() }
    }
}
