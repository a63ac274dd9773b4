/*
 * Binds a StylishTextItem to a text view. It applies the text style, then the optional color, then
 * the enabled flag and text, and finally click handling and link support.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.fenrevik.utils.createEnableColorStateList

class StylishTextItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Populatable<StylishTextItem> {
    override fun populate(model: StylishTextItem) {
        // Applied first because a text appearance can set its own color, and the explicit color
        // below must override it.
        TextViewCompat.setTextAppearance(this, model.textStyleRes)
        model.textColorRes?.let {
            setTextColor(context.createEnableColorStateList(it, 64))
        }
        isEnabled = model.isEnabled
        text = model.text
        // Passes the row's text as a string to the callback; with no callback the click does
        // nothing.
        setOnClickListener { model.clickAction?.invoke(model.text.toString()) }
        // Shows a ripple only when there is a callback; resource 0 clears any background set
        // before.
        setBackgroundResource(if (model.clickAction != null) R.drawable.ripple_trnsp_rectangle_rad_8dp else 0)
        // Lets link spans within the text respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
