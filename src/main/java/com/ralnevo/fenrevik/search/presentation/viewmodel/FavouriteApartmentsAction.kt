/*
 * Carries one-off events for the favourite apartments screen. Each field defaults to null, so an
 * instance sets only the events it reports.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class FavouriteApartmentsAction(
        val openApartmentScreen:  DataAction<String>? = null,
        val flatAddedToComparison:  SimpleAction? = null,
        val flatRemovedFromComparison:  SimpleAction? = null,
        val openComparison: SimpleAction? = null
)
