/*
 * One-shot events for the archived list: open a chat by id, signal that the list changed, or show
 * an error message.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class ChatArchivedListAction(
    val openChat: DataAction<String>? = null,
    val changedResult: SimpleAction? = null,
    val showErrorDialog: DataAction<String>? = null
)
