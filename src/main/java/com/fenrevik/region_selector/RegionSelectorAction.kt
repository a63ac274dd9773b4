/*
 * A non-null closeWithOkResult tells the fragment to dismiss and report success.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class RegionSelectorAction(val closeWithOkResult: SimpleAction? = null)
