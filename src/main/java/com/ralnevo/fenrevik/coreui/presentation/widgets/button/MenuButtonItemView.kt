/*
 * Styles a Material button from a MenuButtonItem: the tint color resource becomes one
 * ColorStateList used for both the text and the icon, and a tap passes the item's id to its
 * callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class MenuButtonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr), Populatable<MenuButtonItem> {

    /**
     * Inside with(model), id resolves to the item's String id rather than this view's own id,
     * because the with receiver is the closer one.
     */
    override fun populate(model: MenuButtonItem) = with(model) {
        val colorState =
            ContextCompat.getColor(context, tintColor).let(ColorStateList::valueOf)
        setIconResource(iconRes)
        text = title
        setTextColor(colorState)
        iconTint = colorState
        setOnClickListener { clickAction(id) }
    }
}
