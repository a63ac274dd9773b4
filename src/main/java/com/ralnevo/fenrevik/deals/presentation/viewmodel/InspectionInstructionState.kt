/*
 * Models the inspection instruction screen as loaded data, loading or error. The shared fields sit
 * on the sealed base class, and each subtype fills in only its own field.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.deals.presentation.model.InstructionScreenObject

sealed class InspectionInstructionState(
    val data: InstructionScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    /**
     * Data may still be null here, so a DataState does not guarantee any content.
     */
    class DataState(
        data: InstructionScreenObject? = null
    ) : InspectionInstructionState(data)

    class ProgressState :
        InspectionInstructionState(isProgressState = true)

    /**
     * Data stays null and isProgressState stays false.
     */
    class ErrorState(errorText: String) : InspectionInstructionState(errorText = errorText)
}
