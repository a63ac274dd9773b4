/*
 * Carries the list screen's navigation event: the id of a tapped news item.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class MyNewsAction(
    val openSingleNewsScreen: DataAction<String>? = null
)
