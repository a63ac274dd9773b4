/*
 * Model for one card in a list, drawn with the card_item_view layout and identified by its string
 * id.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.image.Image
import com.ralnevo.fenrevik.pagemain.R

/**
 * textColor and backgroundColor are color resource ids, which the view resolves to actual colors
 * when it binds.
 */
data class CardItem(
    val id: String,
    val iconImage: Image,
    val title: String,
    @ColorRes
    val textColor: Int,
    @ColorRes
    val backgroundColor: Int
) : ViewType(layoutId = R.layout.card_item_view, id = id)
