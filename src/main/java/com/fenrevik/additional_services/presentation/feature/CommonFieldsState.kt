/*
 * Holds the view items built from common fields for rendering.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class CommonFieldsState(val items: List<ViewType>)
