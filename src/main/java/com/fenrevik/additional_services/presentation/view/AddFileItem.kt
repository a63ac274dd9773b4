/*
 * Row model for the add-file button; every instance passes the same fixed id string.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

class AddFileItem(val clickAction: () -> Unit) : ViewType(
    layoutId = R.layout.add_file_item_view,
    id = "add file button"
)
