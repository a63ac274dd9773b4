/*
 * Tracks which ids are in comparison and keeps the repository in step. The public load and toggle
 * push wishes into one subject. Observe turns each wish into effects, one wish at a time, and
 * hands every effect to the news publisher before folding it into state. The latest state sits in
 * a local variable, so a toggle chooses between adding and removing from what has already been
 * applied.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ComparisonFeature @Inject constructor(
    private val repository: ComparisonRepository,
    private val errorHandler: ErrorHandler,
    private val accumulator: ComparisonAccumulator
) {

    private val wishSubject = PublishSubject.create<ComparisonWish>()

    fun observe(newsPublisher: ComparisonNewsPublisher): Observable<ComparisonState> {
        // Scan emits this empty state first; each observe call keeps its own state, while all
        // calls share the wishes.
        var state = ComparisonState()
        // concatMap starts a wish only after the previous wish's effects complete, so toggle reads
        // state that already includes them, and a pending write delays later wishes.
        return wishSubject.concatMap {
            when (it) {
                ComparisonWish.LoadComparison -> loadComparison()
                is ComparisonWish.ToggleFavourite -> toggle(state, it.id)
            }
        }
            .doOnNext { newsPublisher(it) }
            .scan(state, accumulator)
            .doOnNext { state = it }
    }

    private fun loadComparison(): Observable<ComparisonEffect> {
        // StartedLoading goes out first, and a repository error becomes FinishedError, so a failed
        // load does not end the stream.
        return repository.getAllIds()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map<ComparisonEffect> { ComparisonEffect.FinishedSuccess(it) }
            .onErrorReturn { ComparisonEffect.FinishedError(errorHandler.handle(it)) }
            .startWith(ComparisonEffect.StartedLoading)
    }

    private fun toggle(state: ComparisonState, id: String): Observable<ComparisonEffect> {
        // Example: with ids [a], toggle(b) emits Added(b), giving [a, b]; if the write fails,
        // Removed(b) follows and ids return to [a].
        return if (!state.ids.contains(id)) {
            // Added goes out at once; the write then delays the next wish and emits nothing unless
            // it fails, in which case the change is reverted.
            repository.setComparisonState(id, true)
                .andThen(Observable.empty<ComparisonEffect>())
                .onErrorReturnItem(ComparisonEffect.Removed(id))
                .startWith(ComparisonEffect.Added(id))
        } else {
            // Mirror case: Removed goes out first, and Added restores the id if the write fails.
            repository.setComparisonState(id, false)
                .andThen(Observable.empty<ComparisonEffect>())
                .onErrorReturnItem(ComparisonEffect.Added(id))
                .startWith(ComparisonEffect.Removed(id))
        }
    }

    fun load() {
        wishSubject.onNext(ComparisonWish.LoadComparison)
    }

    fun toggle(id: String) {
        wishSubject.onNext(ComparisonWish.ToggleFavourite(id))
    }
}
