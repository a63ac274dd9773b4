/*
 * One-shot view commands for an apartment screen. Every field defaults to null, and an instance
 * carries only what its caller sets. openDetails carries a String payload, and the other fields
 * carry none.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class ApartmentAction(
    val openDetails: DataAction<String>? = null,
    val setResult: SimpleAction? = null,
    val flatAddedToFavourite: SimpleAction? = null,
    val flatRemovedFromFavourite: SimpleAction? = null,
    val openFavourites: SimpleAction? = null,
    val flatAddedToComparison: SimpleAction? = null,
    val flatRemovedFromComparison: SimpleAction? = null,
    val openComparison: SimpleAction? = null
)
