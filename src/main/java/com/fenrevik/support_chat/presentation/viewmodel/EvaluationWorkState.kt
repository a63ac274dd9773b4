package com.fenrevik.support_chat.presentation.viewmodel

/**
 * Loading is true only while the evaluation is being sent.
 */
internal class EvaluationWorkState(
    val isLoading: Boolean = false
) {
}
