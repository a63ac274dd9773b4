/*
 * One-shot commands that ApartmentDetailsViewModel sends to its view. Every field defaults to
 * null, and the view model builds a new instance per event with a single field set.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

/**
 * Both Pair payloads are built as complex id to apartment id, for example ("c1", "a7"). The String
 * payloads carry a URL, a news id, a promotion id or a phone number, depending on the command.
 */
class ApartmentDetailsAction(
    val openImageScreen: DataAction<PhotoViewerObject>? = null,
    val openUrlScreen: DataAction<String>? = null,
    val showRequestExcursionDialog: DataAction<Pair<String, String>>? = null,
    val openPaymentTypesScreen: SimpleAction? = null,
    val showRequestCallDialog: DataAction<Pair<String, String>>? = null,
    val openSingleNewsScreen: DataAction<String>? = null,
    val openNewsScreen: SimpleAction? = null,
    val openCalculatorScreen: SimpleAction? = null,
    val openPromotionScreen: DataAction<String>? = null,
    val flatAddedToFavourite: SimpleAction? = null,
    val flatRemovedFromFavourite: SimpleAction? = null,
    val openFavourites: SimpleAction? = null,
    val flatAddedToComparison: SimpleAction? = null,
    val flatRemovedFromComparison: SimpleAction? = null,
    val openComparison: SimpleAction? = null,
    val openShareUrlScreen: DataAction<String>? = null,
    val openCallScreen: DataAction<String>? = null,
)
