/*
 * Actor that persists one field's value through ChecklistRepository, reporting the start and
 * finish of the save as feature effects.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.model.FieldValue
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChangeValueActor constructor(
        private val id: String,
        private val value: FieldValue,
        private val repository: ChecklistRepository,
        private val dealId: Long,
        private val isShared: Boolean
) : ChecklistActor {

    /**
     * Emits StartedSavingFieldValue first, then runs the save on the io scheduler and emits
     * FinishedSavingFieldValue on completion; an error is swallowed, leaving the stream open with
     * no further effect.
     */
    override fun run(): Observable<ChecklistFeatureEffect> = repository.changeValue(id, value, dealId, isShared)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just(ChecklistFeatureEffect.FinishedSavingFieldValue(id) as ChecklistFeatureEffect))
            .onErrorResumeNext(Observable.never())
            .startWith(ChecklistFeatureEffect.StartedSavingFieldValue(id, value))
}
