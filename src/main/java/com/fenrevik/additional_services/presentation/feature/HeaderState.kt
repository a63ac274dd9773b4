/*
 * Carries the header's view items produced by HeaderFeature's mapper.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class HeaderState(
    val items: List<ViewType>
)
