/*
 * Message row model; its key joins message and buttonText, so equal text pairs share one key.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class MessageItem @JvmOverloads constructor(
    val message: String,
    val buttonText: String,
    var clickAction: (() -> Unit)? = null
) : ViewType(R.layout.message_item_view, "$message$buttonText")
