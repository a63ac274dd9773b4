/*
 * Saves the values of the listed field ids within the checklist for one deal, emitting
 * StartedUpdatingValues and then either a success effect or an error effect built by ErrorHandler.
 */
package com.fenrevik.checklist.presentation.feature

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.FinishedUpdatingValuesWithError
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.FinishedUpdatingValuesWithSuccess
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.StartedUpdatingValues
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SaveChecklistActor(
    private val ids: List<String>,
    private val checklist: List<ChecklistGroupModel>,
    private val repository: ChecklistRepository,
    private val dealId: Long,
    private val isShared: Boolean,
    private val errorHandler: ErrorHandler
) : ChecklistActor {

    /**
     * delay holds back the completion of saveValues for 500 ms before
     * FinishedUpdatingValuesWithSuccess is emitted, and the wait runs on delay's default
     * scheduler. Because subscribeOn follows delay, the save call itself starts on the IO
     * scheduler. onErrorReturn ends the stream with one error effect instead of an error signal.
     */
    override fun run(): Observable<ChecklistFeatureEffect> =
        repository.saveValues(ids, checklist, dealId, isShared)
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just<ChecklistFeatureEffect>(FinishedUpdatingValuesWithSuccess))
            .onErrorReturn { FinishedUpdatingValuesWithError(errorHandler.handle(it)) }
            .startWith(StartedUpdatingValues)
}
