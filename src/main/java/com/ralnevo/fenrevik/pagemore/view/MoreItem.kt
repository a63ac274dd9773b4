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
     * it unassigned.
     */
    constructor(
        title: String,
        infoText: String? = null,
        countText: String? = null,
        hasArrow: Boolean = true,
        @ColorRes
        titleColor: Int = R.color.deepDarkBlue,
        clickAction: () -> Unit
    ) : this(title, infoText, countText, hasArrow, titleColor) {
        this.clickAction = clickAction
    }
}
