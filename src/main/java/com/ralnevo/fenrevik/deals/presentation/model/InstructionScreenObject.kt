/*
 * Content for an instruction screen: a title, document and important-note lists of view items,
 * video title, preview and URL, and a registration button.
 */
package com.ralnevo.fenrevik.deals.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem

data class InstructionScreenObject(
    val title: String,
    val docList: List<ViewType>,
    val importantList: List<ViewType>,
    val videoTitle: String,
    val videoPreviewUrl: String,
    val videoUrl: String,
    val apartmentRegistrationButtonModel: ActionButtonItem,
)
