/*
 * Row data for a document item with a nullable icon URL and description, tied to the
 * registration_info_doc_item_view layout.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flatregistration.R

data class RegistrationInfoDocItemViewObject(
    val iconUrl: String?,
    val title: String,
    val description: String?
) : ViewType(R.layout.registration_info_doc_item_view)
