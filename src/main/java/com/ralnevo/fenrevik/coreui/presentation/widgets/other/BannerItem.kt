/*
 * Banner text model for banner_item_view; because it is a plain class, equality is by identity.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class BannerItem(val text: String) : ViewType(R.layout.banner_item_view)
