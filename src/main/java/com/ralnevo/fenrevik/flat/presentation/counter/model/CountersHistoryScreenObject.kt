/*
 * Holds history pages, each a string paired with the list view object for that page.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.model

import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject

data class CountersHistoryScreenObject(
    val pages: List<Pair<String, ViewTypeListViewObject>>
)
