/*
 * Groups optional UI actions: two that carry a counter item for dialogs, one carrying an error
 * message string, and two that carry no data.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.presentation.counter.view.AutoCounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterItem

/**
 * Every parameter defaults to null, so a caller sets only the actions it needs and the rest stay
 * absent.
 */
class AddCountersValueAction(
    val showAddValueDialog: DataAction<CounterItem>? = null,
    val showAddNameDialog: DataAction<AutoCounterItem>? = null,
    val showErrorMessage: DataAction<String>? = null,
    val showSuccessMessage: SimpleAction? = null,
    val closeDialog: SimpleAction? = null
)
