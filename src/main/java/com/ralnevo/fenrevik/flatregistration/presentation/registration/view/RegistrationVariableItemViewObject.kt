/*
 * Holds what one row of the registration variables list needs (icons, texts, colors, a url and a
 * click callback) and ties that row to its layout through ViewType.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flatregistration.R

data class RegistrationVariableItemViewObject(
    val icons: List<String>,
    val title: String,
    val description: String?,
    val titleColor: Int,
    val descriptionColor: Int,
    val backgroundColor: Int,
    val url: String,
    val onClickAction: () -> Unit
) : ViewType(R.layout.registration_variable_item_view)
