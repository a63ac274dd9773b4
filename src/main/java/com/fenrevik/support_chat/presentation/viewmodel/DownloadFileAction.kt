/*
 * One-shot events for a file download screen: plain close, close with error, close with a string
 * result, or a permission request pairing permissions with an Int.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class DownloadFileAction(
    val close: SimpleAction? = null,
    val closeWithError: SimpleAction? = null,
    val closeWithSuccess: DataAction<String>? = null,
    val requestPermission: DataAction<Pair<Array<String>, Int>>? = null
)
