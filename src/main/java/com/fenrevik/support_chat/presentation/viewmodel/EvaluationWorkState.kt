/*
 * Screen state for the evaluation view, holding only whether a send is in progress.
 */
package com.fenrevik.support_chat.presentation.viewmodel

class EvaluationWorkState(
    val isLoading: Boolean = false
) {
}
