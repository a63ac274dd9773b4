/*
 * One-shot navigation requests from the counters history screen; a field stays null unless that
 * navigation is wanted.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterHistoryItem

class CountersHistoryAction(
	val openAddCountersValueScreen: DataAction<Long>? = null,
	val openCounterScreen: DataAction<CounterHistoryItem>? = null
)
