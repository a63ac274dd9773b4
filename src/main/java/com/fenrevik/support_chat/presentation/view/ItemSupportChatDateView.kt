/*
 * Date separator row: populate writes the model's date string into the dateTv text view, replacing
 * any earlier value when the row is reused.
 */
package com.fenrevik.support_chat.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.support_chat.R

class ItemSupportChatDateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Populatable<SupportChatDateItem> {

    /**
     * No formatting happens here, and model.date is shown exactly as given.
     */
    override fun populate(model: SupportChatDateItem) {
        findViewById<AppCompatTextView>(R.id.dateTv).apply {
            text = model.date
        }
    }

}
