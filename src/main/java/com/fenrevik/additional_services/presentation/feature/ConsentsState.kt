/*
 * Carries the mapped consent items for rendering the consent switches.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class ConsentsState(val items: List<ViewType>)
