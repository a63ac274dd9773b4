/*
 * Search-all card model: an id and a list of icon strings, of which the card shows at most three.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecomplex.R

 data class SearchAllResidentialItem(val id:String, val icons:List<String>):ViewType(R.layout.search_all_residential_item_view)
