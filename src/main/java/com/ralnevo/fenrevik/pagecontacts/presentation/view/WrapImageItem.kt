/*
 * Holds the image path for one row inflated from wrap_image_item_view.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecontacts.R

class WrapImageItem(val path: String) : ViewType(R.layout.wrap_image_item_view)
