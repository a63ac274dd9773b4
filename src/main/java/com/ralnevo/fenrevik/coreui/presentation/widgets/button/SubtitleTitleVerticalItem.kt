/*
 * Holds the data for SubtitleTitleVerticalButton: texts, title highlight and arrow flags, a title
 * style that defaults to TextBody1, and a click action that does nothing by default.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import androidx.annotation.StyleRes
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SubtitleTitleVerticalItem(
    val id: String = "",
    val title: String,
    val subtitle: String,
    val needSelectTitle: Boolean = false,
    val needArrow: Boolean = false,
    @StyleRes
    val titleStyle: Int = R.style.TextBody1,
    val clickAction: () -> Unit = {}
) : ViewType(R.layout.subtitle_title_vertical_button)
