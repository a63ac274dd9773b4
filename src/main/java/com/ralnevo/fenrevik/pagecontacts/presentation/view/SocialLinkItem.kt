/*
 * One social link tile: an icon given as a resource id or a URL, plus the action run on click.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecontacts.R

data class SocialLinkItem(
    val iconUrl: String,
    val iconRes: Int?,
    val clickAction: () -> Unit
) : ViewType(R.layout.social_link_item_view)
