/*
 * Describes a row with a title and subtitle plus optional title and background color ids; its
 * ViewType id is the title followed directly by the subtitle.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SubtitleTitleHorizontalItem(
        val title: String,
        val subtitle: String,
        val titleColorId: Int? = null,
        val bgColorId: Int? = null
) : ViewType(R.layout.subtitle_title_horizontal_view, title + subtitle)
