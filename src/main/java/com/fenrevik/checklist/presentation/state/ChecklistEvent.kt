/*
 * Checklist screen user inputs: retry, confirming submit, back press, and retrying or cancelling
 * after a saving error.
 */
package com.fenrevik.checklist.presentation.state

sealed class ChecklistEvent {
    object RetryClicked : ChecklistEvent()
    object SubmitConfirmed : ChecklistEvent()
    object BackPressed : ChecklistEvent()
    object RetrySavingClicked : ChecklistEvent()
    object CancelSavingClicked : ChecklistEvent()
}
