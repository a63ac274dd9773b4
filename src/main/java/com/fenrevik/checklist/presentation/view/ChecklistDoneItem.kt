/*
 * Id-less marker row drawn by the checklist-done layout.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

class ChecklistDoneItem : ViewType(R.layout.checklist_done_item_view)
