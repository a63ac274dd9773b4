/*
 * One-off navigation and display events for the More page; every field is optional, so an action
 * carries only the events it names.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class MorePageAction(
    val openGuestApp: SimpleAction? = null,
    val openStore: SimpleAction? = null,
    val showVersion: DataAction<String>? = null,
    val openFavourites: SimpleAction? = null,
    val openComparable: SimpleAction? = null,
    val openSignIn: SimpleAction? = null,
    val openDocuments: SimpleAction? = null,
    val openNotifications: SimpleAction? = null
)
