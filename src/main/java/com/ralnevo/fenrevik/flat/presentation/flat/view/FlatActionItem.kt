/*
 * Describes one action row with its text, an optional description, click callback and icon, and
 * color resources that default to pear and brownTextColor, and passes flat_action_item_view to
 * ViewType as its layout id.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

data class FlatActionItem(
    val text: String,
    val description: String? = null,
    val clickAction: (() -> Unit)? = null,
    val iconId: Int? = null,
    val iconColorResId: Int = R.color.pear,
    val textColorResId: Int = R.color.brownTextColor,
    val backgroundColorResId: Int? = null
) : ViewType(
    layoutId = R.layout.flat_action_item_view
)
