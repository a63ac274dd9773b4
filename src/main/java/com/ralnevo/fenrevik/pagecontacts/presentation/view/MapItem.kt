/*
 * Carries the latitude and longitude for one map row, inflated from map_item_view.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecontacts.R

class MapItem(val lat: Double, val lng: Double) : ViewType(R.layout.map_item_view)
