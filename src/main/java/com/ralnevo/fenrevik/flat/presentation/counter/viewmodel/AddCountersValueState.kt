/*
 * Models screen state as four fixed cases that preset the base fields: only Data can carry a
 * screen object, only Error carries text, and the two progress flags are never both true.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import com.ralnevo.fenrevik.flat.presentation.counter.model.AddCountersValueScreenObject

sealed class AddCountersValueState(
    val data: AddCountersValueScreenObject?,
    val isProgressState: Boolean,
    val isDialogProgressState: Boolean,
    val errorText: String?
) {

    /**
     * data defaults to null, so Data() is a state with no flags and nothing to show.
     */
    class Data(data: AddCountersValueScreenObject? = null) :
        AddCountersValueState(data, false, false, null)

    class Progress : AddCountersValueState(null, true, false, null)

    class DialogProgress : AddCountersValueState(null, false, true, null)

    class Error(errorText: String) : AddCountersValueState(null, false, false, errorText)
}
