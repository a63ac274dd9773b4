/*
 * Button row that renders an ActionButtonItem: optional icons, a styled label, an optional
 * description, margins and a click handler; populate sets or clears each part on every call, so a
 * reused view keeps nothing from an earlier model.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.setHorizontalMargin
import com.ralnevo.fenrevik.coreui.utils.setVerticalMargin
import com.ralnevo.fenrevik.coreui.utils.toPx

class ActionButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr), Populatable<ActionButtonItem> {
    override fun populate(model: ActionButtonItem) {
        findViewById<ImageView>(R.id.leftIconView).setIconIfNeed(model.leftIconId)
        findViewById<ImageView>(R.id.rightIconView).setIconIfNeed(model.rightIconId)
        setBackgroundResource(model.backgroundId)
        findViewById<TextView>(R.id.textView).text = model.text
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.textView), model.textStyleId)
        // A null description hides the view and skips its style, so descriptionStyleId only
        // matters when a description is given.
        model.description?.let {
            findViewById<TextView>(R.id.descriptionView).text = it
            TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.descriptionView), model.descriptionStyleId)
            findViewById<TextView>(R.id.descriptionView).makeVisible()
        }
            ?: findViewById<TextView>(R.id.descriptionView).makeGone()
        // Margins are dp counts converted with toPx; the default 0 gives none.
        setVerticalMargin(model.verticalMarginDp.toPx)
        setHorizontalMargin(model.horizontalMarginDp.toPx)
        // The listener is set even when clickAction is null, in which case a tap does nothing.
        setOnClickListener { model.clickAction?.invoke() }
    }

    /**
     * A null id hides the icon instead of leaving the previous image.
     */
    private fun ImageView.setIconIfNeed(iconId: Int?) {
        if (iconId != null) {
            makeVisible()
            setImageResource(iconId)
        } else {
            makeGone()
        }
    }

}
