/*
 * Submits the whole checklist for one deal, emitting StartedSubmitting, then
 * FinishedSubmittingWithSuccess when the repository completes, or FinishedSubmittingWithError
 * carrying the ErrorHandler result.
 */
package com.fenrevik.checklist.presentation.feature

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.FinishedSubmittingWithError
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.FinishedSubmittingWithSuccess
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.StartedSubmitting
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SubmitChecklistActor(
    private val checklist: List<ChecklistGroupModel>,
    private val repository: ChecklistRepository,
    private val dealId: Long,
    private val isShared: Boolean,
    private val errorHandler: ErrorHandler
) : ChecklistActor {

    /**
     * subscribeOn moves the submit call onto the IO scheduler, but StartedSubmitting is prepended
     * afterwards and reaches the subscriber at once on its own thread. Success and failure both
     * end with a finished effect, unlike the comment actors.
     */
    override fun run(): Observable<ChecklistFeatureEffect> =
        repository.submit(checklist, dealId, isShared)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just(FinishedSubmittingWithSuccess as ChecklistFeatureEffect))
            .onErrorReturn { FinishedSubmittingWithError(errorHandler.handle(it)) }
            .startWith(StartedSubmitting)
}
