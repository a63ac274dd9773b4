/*
 * Holds the data for TitleSubtitleVerticalButton; subtitleColor is an optional colour resource id,
 * and clickAction has no default.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class TitleSubtitleVerticalItem(
    val id: String = "",
    val title: String,
    val subtitle: String,
    val subtitleColor: Int? = null,
    val clickAction: () -> Unit
) : ViewType(R.layout.title_subtitle_vertical_button)
