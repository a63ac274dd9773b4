/*
 * One-off events for the documents screen; DocumentsViewModel sets exactly one field per action: a
 * download request with a token, a file path to open, or error text.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.fenrevik.support_chat.presentation.fragment.DownloadFile

class DocumentsAction(
    val downloadDocument: DataAction<Pair<DownloadFile, String>>? = null,
    val openDocument: DataAction<String>? = null,
    val errorDialog: DataAction<String>? = null
)
