/*
 * Describes a styled text row with an optional color, an enabled flag and a click callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * The ViewType id is the text and the style resource joined by a space, so text "Hi" with style 5
 * gives "Hi 5".
 */
data class StylishTextItem constructor(
        val text: CharSequence,
        @StyleRes
        val textStyleRes: Int,
        @ColorRes
        val textColorRes: Int? = null,
        val isEnabled: Boolean
) : ViewType(R.layout.stylish_text_view_item, text.toString() + " " + textStyleRes) {
    /**
     * Lets callers pass a click callback, which is stored after the primary constructor has run.
     */
    constructor(
            text: CharSequence,
            @StyleRes
            textStyleRes: Int,
            @ColorRes
            textColorRes: Int? = null,
            isEnabled: Boolean = true,
            clickAction: ((String) -> Unit)? = null
    ) : this(text, textStyleRes, textColorRes, isEnabled) {
        this.clickAction = clickAction
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copied item has no
     * callback.
     */
    var clickAction: ((String) -> Unit)? = null
}
