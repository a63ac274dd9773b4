/*
 * Holds a counters list header title and passes the counters_header_view layout id to ViewType.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R

data class CountersHeaderViewObject(val title : String): ViewType(R.layout.counters_header_view)
