package com.ralnevo.fenrevik.coreui.presentation.base

import androidx.annotation.LayoutRes

/**
 * A list item model: layoutId is the item's layout (also its view type), idView tells items apart.
 */
abstract class ViewType(@LayoutRes val layoutId: Int, id: String = "") {
    val idView: String = id
}
