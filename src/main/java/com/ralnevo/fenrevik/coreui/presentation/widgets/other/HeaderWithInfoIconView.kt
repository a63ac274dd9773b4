/*
 * Binds a HeaderWithInfoItem by setting the title text and wiring the info ImageButton to the
 * model's clickAction.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class HeaderWithInfoIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Populatable<HeaderWithInfoItem> {

    override fun populate(model: HeaderWithInfoItem) {
        findViewById<TextView>(R.id.header_textview).text = model.title

        // The listener is replaced on every bind, so a reused view calls only the latest model's
        // action; a null action makes the tap do nothing.
        findViewById<ImageButton>(R.id.action_info_view).setOnClickListener {
            model.clickAction?.invoke()
        }
    }
}
