/*
 * Model for one deal row in the deal_item_view layout, where the list id is the Long id with a
 * deal prefix, so 7 becomes deal7.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

data class DealItem(
    val id: Long,
    val typeName: String,
    @DrawableRes
    val typeImageRes: Int,
    val name: String,
    val description: String,
    val status: String,
    val topInfoText: String? = null,
    @DrawableRes
    val topInfoIcon: Int? = null,
    @ColorRes
    val topInfoTextColor: Int? = null,
    @ColorRes
    val topInfoIconColor: Int? = null
) : ViewType(layoutId = R.layout.deal_item_view, id = "deal$id") {
    /**
     * Reading this before it is assigned throws; because it is declared in the body, equals,
     * hashCode and copy ignore it.
     */
    lateinit var clickAction: () -> Unit
}
