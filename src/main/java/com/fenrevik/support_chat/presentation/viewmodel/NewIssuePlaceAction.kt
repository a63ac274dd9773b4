/*
 * Carries navigation requests for the place screen; a null field means that move isn't requested.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class NewIssuePlaceAction(
    val goBack: SimpleAction? = null,
    val navigateToCategory: SimpleAction? = null
)
