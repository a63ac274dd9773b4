/*
 * Marks a progress row bound to progress_item_view; it carries no data.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ProgressItem : ViewType(R.layout.progress_item_view)
