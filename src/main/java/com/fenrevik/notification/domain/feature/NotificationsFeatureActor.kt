/*
 * Turns each notifications wish, given the current state, into a stream of effects, running
 * repository calls on the IO scheduler. Each path that calls the repository emits a Started effect
 * first and turns failures into an error effect via the error handler, so the stream ends
 * normally. Mark-as-read calls emit nothing more on success; a page load also reports the received
 * items.
 */
package com.fenrevik.notification.domain.feature

import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.notification.data.repository.NotificationRepository
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.FinishedLoadingPageWithError
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.FinishedLoadingPageWithSuccess
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.FinishedMarkingAllAsReadWithError
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.FinishedMarkingAsReadWithError
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.StartedLoadingPage
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.StartedMarkingAllAsRead
import com.fenrevik.notification.domain.feature.NotificationsFeatureEffect.StartedMarkingAsRead
import com.fenrevik.notification.domain.feature.NotificationsFeatureWish.LoadMore
import com.fenrevik.notification.domain.feature.NotificationsFeatureWish.MarkAllAsRead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Page size sent to the repository; hasMorePage compares against the limit returned in the
 * response.
 */
private const val PAGE_LIMIT = 20

class NotificationsFeatureActor @Inject constructor(
    private val repository: NotificationRepository,
    private val errorHandler: ErrorHandler,
    private val settings: Settings
) :
    Function2<NotificationsFeatureState, NotificationsFeatureWish, Observable<out NotificationsFeatureEffect>> {
    override fun invoke(
        state: NotificationsFeatureState,
        wish: NotificationsFeatureWish
    ): Observable<out NotificationsFeatureEffect> {
        // The when is exhaustive over the sealed wish class, so a new wish type fails to compile
        // until handled here.
        return when (wish) {
            LoadMore -> loadMore(state)
            MarkAllAsRead -> markAllAsRead()
            is NotificationsFeatureWish.MarkAsRead -> markAsRead(wish.id)
        }
    }

    private fun loadMore(state: NotificationsFeatureState): Observable<NotificationsFeatureEffect> {
        // Skips the request while one is in flight or once paging has ended; Observable.empty()
        // then emits no effects.
        return if (!state.isLoading && state.hasMorePage) {
            // Read before the async call and echoed in the success effect so the result names the
            // page that was requested.
            val loadedPage = state.currentPage

            repository.getNotifications(page = loadedPage, limit = PAGE_LIMIT)
                .subscribeOn(Schedulers.io())
                .map {
                    // Only a full page means more may follow: with limit 20, 20 items gives true
                    // and 7 gives false. The cast widens the type so onErrorReturn can emit an
                    // error effect.
                    FinishedLoadingPageWithSuccess(
                        loadedPage = loadedPage,
                        items = it.items,
                        hasMorePage = it.items.size == it.limit
                    ) as NotificationsFeatureEffect
                }
                .toObservable()
                .onErrorReturn {
                    // Since startWith wraps the whole chain, StartedLoadingPage is still emitted
                    // before this error effect.
                    FinishedLoadingPageWithError(error = errorHandler.handle(it))
                }
                .startWith(StartedLoadingPage)
        } else {
            Observable.empty()
        }
    }

    private fun markAsRead(id: String): Observable<NotificationsFeatureEffect> {
        // andThen(empty) turns the Completable into an effect stream: success emits only
        // StartedMarkingAsRead, failure adds the error effect carrying the id.
        return repository.markAsRead(id = id)
            .subscribeOn(Schedulers.io())
            .andThen<NotificationsFeatureEffect>(Observable.empty<NotificationsFeatureEffect>())
            .onErrorReturn {
                FinishedMarkingAsReadWithError(id = id, error = errorHandler.handle(it))
            }
            .startWith(StartedMarkingAsRead(id = id))
    }

    private fun markAllAsRead(): Observable<NotificationsFeatureEffect> {
        // Same shape as markAsRead but without an id.
        return repository.markAllAsRead()
            .subscribeOn(Schedulers.io())
            .andThen<NotificationsFeatureEffect>(Observable.empty<NotificationsFeatureEffect>())
            .onErrorReturn {
                FinishedMarkingAllAsReadWithError(error = errorHandler.handle(it))
            }
            .startWith(StartedMarkingAllAsRead)

    }
}
