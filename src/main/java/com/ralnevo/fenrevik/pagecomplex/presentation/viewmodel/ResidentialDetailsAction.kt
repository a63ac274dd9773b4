/*
 * Bundles optional navigation and dialog requests for the residential details screen. Fields typed
 * DataAction carry a payload such as a URL, coordinates or a pair of strings, and SimpleAction
 * fields carry none. Every field defaults to null, so a caller can build an instance with named
 * arguments that set only the actions it needs.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel

import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import kotlin.Pair

class ResidentialDetailsAction(
        val openImageScreen: DataAction<PhotoViewerObject>? = null,
        val openUrlScreen: DataAction<String>? = null,
        val showStreamsDialog: DataAction<List<ActionButtonItem>>? = null,
        val showRequestExcursionDialog: DataAction<String>? = null,
        val showFullDescriptionDialog: DataAction<String>? = null,
        val openPaymentTypesScreen: SimpleAction? = null,
        val openSingleNewsScreen: DataAction<String>? = null,
        val openNewsScreen: SimpleAction? = null,
        val openCalculatorScreen: SimpleAction? = null,
        val openMapScreen: DataAction<LatitudeLongitude>? = null,
        val openApartmentsScreen: DataAction<Pair<String, String>>? = null
)
