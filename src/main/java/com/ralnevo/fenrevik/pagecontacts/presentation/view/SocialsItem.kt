/*
 * Groups the social link tiles shown together in one nested list row.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecontacts.R

data class SocialsItem(val items: List<SocialLinkItem>) : ViewType(R.layout.socials_view)
