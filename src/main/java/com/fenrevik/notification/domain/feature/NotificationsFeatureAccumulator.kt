/*
 * Reduces each notifications effect to a new state by copying the previous one. Page effects
 * toggle isLoading and error, and a successful page is appended only when it matches the expected
 * page. Read effects set isRead to true when marking starts and to false when it fails. Any other
 * effect throws NoWhenBranchMatchedException.
 */
package com.fenrevik.notification.domain.feature

import com.fenrevik.notification.data.model.NotificationEntity

import javax.inject.Inject

class NotificationsFeatureAccumulator @Inject constructor() :
    (NotificationsFeatureState, NotificationsFeatureEffect) -> NotificationsFeatureState {
    override fun invoke(
        state: NotificationsFeatureState,
        effect: NotificationsFeatureEffect
    ): NotificationsFeatureState =
        when {
            // Starting a load clears any earlier error while keeping the items already shown.
            effect is NotificationsFeatureEffect.StartedLoadingPage -> {
                state.copy(
                    isLoading = true,
                    error = null
                )
            }

            effect is NotificationsFeatureEffect.FinishedLoadingPageWithError -> {
                state.copy(
                    isLoading = false,
                    error = effect.error
                )
            }

            effect is NotificationsFeatureEffect.FinishedLoadingPageWithSuccess -> {
                processSuccess(state, effect)

            }

            effect is NotificationsFeatureEffect.StartedMarkingAsRead -> {
                setReadState(effect.id, true, state)
            }

            // On failure the matching item is set to unread, not to whatever value it held before.
            effect is NotificationsFeatureEffect.FinishedMarkingAsReadWithError -> {
                setReadState(effect.id, false, state)
            }

            effect is NotificationsFeatureEffect.StartedMarkingAllAsRead -> {
                setReadStateForAll(true, state)
            }

            // Every item becomes unread on failure, including items that were already read before
            // the request.
            effect is NotificationsFeatureEffect.FinishedMarkingAllAsReadWithError -> {
                setReadStateForAll(false, state)
            }

            else -> throw NoWhenBranchMatchedException()
        }


    private fun processSuccess(
        state: NotificationsFeatureState, effect: NotificationsFeatureEffect.FinishedLoadingPageWithSuccess,
    ): NotificationsFeatureState {
        // For example, with currentPage 2, a result for page 2 appends its items after the
        // existing ones and moves currentPage to 3. A repeated or late result for page 1 returns
        // the state unchanged, including isLoading.
        return if (state.currentPage == effect.loadedPage) {
            val list = state.items + effect.items
            val hasMorePage = effect.hasMorePage
            state.copy(
                items = list,
                currentPage = state.currentPage + 1,
                isLoading = false,
                hasMorePage = hasMorePage,
                error = null,
            )
        } else state
    }

    /**
     * Items are matched by id. If none match, the list is copied unchanged; if several share the
     * id, all of them change.
     */
    private fun setReadState(
        id: String,
        isRead: Boolean,
        state: NotificationsFeatureState
    ): NotificationsFeatureState =
        state.copy(items = state.items.map { if (it.id == id) it.copy(isRead = isRead) else it })

    private fun setReadStateForAll(
        isRead: Boolean,
        state: NotificationsFeatureState
    ): NotificationsFeatureState =
        state.copy(items = state.items.map { it.copy(isRead = isRead) })

}
