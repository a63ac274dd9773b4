/*
 * The private constructor limits states to three subclasses, each setting one of data, the
 * progress flag or error text while the rest keep their defaults.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import com.ralnevo.fenrevik.flat.presentation.counter.model.CountersHistoryScreenObject

sealed class CountersHistoryState private constructor(
	val data: CountersHistoryScreenObject? = null,
	val isProgressState: Boolean = false,
	val errorText: String? = null,
) {

	class Progress : CountersHistoryState(isProgressState = true)

	class Error(errorText: String) : CountersHistoryState(errorText = errorText)

	class Data(data: CountersHistoryScreenObject) : CountersHistoryState(data)
}
