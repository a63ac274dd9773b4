/*
 * Immutable holder of view items, defaulting to an empty list.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class FilesFeatureState(
    val items: List<ViewType> = emptyList()
) {
}
