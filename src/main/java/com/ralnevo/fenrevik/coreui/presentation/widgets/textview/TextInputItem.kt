package com.ralnevo.fenrevik.coreui.presentation.widgets.textview

import android.text.TextWatcher
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * isValid starts false until the bound view validates the value; action defaults to ClearInputAction,
 * clearing any picker listeners.
 */
open class TextInputItem(
    val id: String,
    var value: String?,
    val hint: String,
    val inputType: Int,
    val isEnabled: Boolean = true,
    val validator: TextInputValidator? = null,
    val action: TextInputAction = ClearInputAction(),
    val textWatcher: TextWatcher? = null,
    val isEditable: Boolean = true,
    var isValid: Boolean = false
): ViewType(R.layout.text_input_item_view, id){
    var valueChangeAction: ((String, String) -> Unit)? = null
    var doneClickAction: ((String, String) -> Unit)? = null
}
