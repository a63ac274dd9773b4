/*
 * Turns menu button models into MenuButtonItem widgets, one per model and in the same order.
 */
package com.ralnevo.fenrevik.basedialog.mapper

import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.MenuButtonItem

class MenuBottomItemMapper {

    fun map(models: List<MenuButtonModel>, clickAction: (String) -> Unit): List<MenuButtonItem> {
        return models.map {
            MenuButtonItem(it.id, it.title, it.iconRes, it.tintColor).apply {
                // Every item shares the one callback passed in, and an empty list gives an empty
                // result.
                this.clickAction = clickAction
            }
        }
    }
}
