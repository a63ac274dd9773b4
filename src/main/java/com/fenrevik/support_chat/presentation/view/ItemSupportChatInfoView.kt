/*
 * Info row showing a title and a description from SupportChatInfoItem. populate looks up both text
 * views by id on each bind and sets their text from the model.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R

class ItemSupportChatInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<SupportChatInfoItem> {

    /**
     * Each call overwrites both texts, so a recycled row never keeps the previous item's title or
     * description.
     */
    override fun populate(model: SupportChatInfoItem) {
        findViewById<AppCompatTextView>(R.id.supportChatInfoTitleView).apply {
            setText(model.title)
        }
        findViewById<AppCompatTextView>(R.id.supportChatInfoDescriptionView).apply {
            setText(model.description)
        }
    }

}
