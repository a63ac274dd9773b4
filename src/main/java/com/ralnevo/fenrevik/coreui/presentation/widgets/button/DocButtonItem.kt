/*
 * Holds the data for a doc button row that uses the doc_button layout, with text, an optional
 * description and an optional click callback.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import java.io.Serializable

data class DocButtonItem(
    val text: String,
    val description: String? = null,
    val clickAction: (() -> Unit)? = null
) : ViewType(R.layout.doc_button), Serializable
