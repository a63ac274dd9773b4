package com.ralnevo.fenrevik.pagemore.view

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemore.R

data class MoreItem(
    val title: String,
    val infoText: String?,
    val countText: String?,
    val hasArrow: Boolean,
    @ColorRes
    val titleColor: Int
) : ViewType(R.layout.more_item_view, title) {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode and copy().
     * Reading it before it is assigned throws.
     */
    lateinit var clickAction: () -> Unit

    /**
     * Convenience constructor that also sets clickAction. The primary constructor and copy() leave
     * it unassigned. count is shown as the info text, badge in the count bubble; isPrimaryColor
     * paints the label in the primary colour instead of labelColor.
     */
    constructor(
        label: String,
        count: String? = null,
        badge: String? = null,
        hasArrow: Boolean = true,
        isPrimaryColor: Boolean = false,
        @ColorRes
        labelColor: Int = R.color.deepDarkBlue,
        onClickAction: () -> Unit
    ) : this(label, count, badge, hasArrow, if (isPrimaryColor) R.color.primaryColor else labelColor) {
        this.clickAction = onClickAction
    }
}
