/*
 * Service row model; its id is name followed by imageUrl.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class AdditionalServiceItem(
    val name: String,
    val imageUrl: String
) : ViewType(
    layoutId = R.layout.additional_service_item_view,
    id = name + imageUrl
) {

    /**
     * Outside the constructor, so equality ignores it; left null, taps do nothing.
     */
    var clickAction: (() -> Unit)? = null

}
