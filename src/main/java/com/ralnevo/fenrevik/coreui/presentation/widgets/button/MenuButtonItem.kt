/*
 * Holds the data for a menu button: an id, a title, an icon and a tint color resource.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class MenuButtonItem(
    val id: String,
    val title: String,
    val iconRes: Int,
    @ColorRes val tintColor: Int
) : ViewType(R.layout.menu_button_item_view) {
    /**
     * Must be assigned before the first tap, because the view reads it when clicked.
     */
    lateinit var clickAction: (String) -> Unit
}
