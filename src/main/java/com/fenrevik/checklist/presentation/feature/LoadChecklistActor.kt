/*
 * Loads one deal's checklist by requesting the checklist and the deal details together and merging
 * both results with ChecklistModelMapper into one ChecklistDataModel. The result is reported as
 * effects: ChecklistLoading first, then either the loaded data or an error converted by
 * ErrorHandler.
 */
package com.fenrevik.checklist.presentation.feature

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.mapper.ChecklistModelMapper
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.ChecklistLoading
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.FinishedChecklistLoadingError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoadChecklistActor @Inject constructor(
    private val repository: ChecklistRepository,
    private val dealsRepository: DealsRepository,
    private val dealId: Long,
    private val isShared: Boolean,
    private val errorHandler: ErrorHandler
) : ChecklistActor {

    /**
     * If either request fails, zip fails and onErrorReturn replaces the failure with one error
     * effect. The explicit type on map widens the stream to the base type so the error and loading
     * subclasses fit. startWith comes last, so ChecklistLoading is emitted on the subscribing
     * thread before the IO work.
     */
    override fun run(): Observable<ChecklistFeatureEffect> =
        Single.zip(
            repository.getList(dealId, isShared),
            dealsRepository.getDealDetails(dealId, isShared),
            ChecklistModelMapper()
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map<ChecklistFeatureEffect> { ChecklistFeatureEffect.FinishedChecklistLoadingSuccess(it) }
            .onErrorReturn { FinishedChecklistLoadingError(errorHandler.handle(it)) }
            .startWith(ChecklistLoading)
}
