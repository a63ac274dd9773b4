/*
 * Has the same fields as PromotionCardItem but is bound to promotion_item_view. As a data class,
 * its equality also compares the clickAction value.
 */
package com.ralnevo.fenrevik.basepresentation

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class PromotionItem(
    val id: String,
    val name: String,
    val image: String,
    val url: String,
    val anons: String,
    val date: String,
    var clickAction: ((id: String) -> Unit?)? = null
) : ViewType(R.layout.promotion_item_view)
