/*
 * Card-style button that renders an ActionCardButtonItem: an icon loaded from a URL, a label, an
 * optional description and a click handler, each set or hidden on every populate call.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible

class ActionCardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr), Populatable<ActionCardButtonItem> {
    override fun populate(model: ActionCardButtonItem) {
        // The icon view is shown only for a non-null URL and is hidden otherwise.
        model.leftIconUrl?.let {
            findViewById<ImageView>(R.id.leftIconView).load(it)
            findViewById<ImageView>(R.id.leftIconView).makeVisible()
        }
            ?: findViewById<ImageView>(R.id.leftIconView).makeGone()
        // The label is always overwritten; unlike the icon and description it is never hidden.
        findViewById<TextView>(R.id.textView).text = model.text
        // A null description hides the view rather than leaving older text.
        model.description?.let {
            findViewById<TextView>(R.id.descriptionView).text = it
            findViewById<TextView>(R.id.descriptionView).makeVisible()
        }
            ?: findViewById<TextView>(R.id.descriptionView).makeGone()
        // A null clickAction still installs a listener; a tap then does nothing.
        setOnClickListener { model.clickAction?.invoke() }
    }

}
