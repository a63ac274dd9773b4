/*
 * Holds the data for one plain button: a title, a click callback, and background and text colour
 * resources that default to primaryGreen and white.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SimpleButtonItem(
    val title: String,
    val clickAction: () -> Unit,
    @ColorRes val colorRes: Int = R.color.primaryGreen,
    @ColorRes val textColorRes: Int = R.color.white,
) : ViewType(R.layout.simple_button_item_view, title)
