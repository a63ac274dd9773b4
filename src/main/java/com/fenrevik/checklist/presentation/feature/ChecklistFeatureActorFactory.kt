/*
 * Maps each checklist wish to the actor that handles it and starts that actor, passing the deal id
 * and shared flag to every actor it builds here.
 */
package com.fenrevik.checklist.presentation.feature

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.checklist.data.repository.ChecklistRepository
import io.reactivex.Observable
import javax.inject.Inject

class ChecklistFeatureActorFactory @Inject constructor(
        private val loadChecklistActor: LoadChecklistActor,
        private val repository: ChecklistRepository,
        private val dealId: Long,
        private val isShared: Boolean,
        private val errorHandler: ErrorHandler
) {

    /**
     * The when lists every wish type with no else branch, so a new wish type must get a branch
     * here. LoadChecklist reuses the single injected actor, while every other wish builds a fresh
     * actor from its data; run() is called at once and its Observable is what ChecklistFeature
     * flattens.
     */
    fun create(wish: ChecklistFeatureWish): Observable<ChecklistFeatureEffect> = when (wish) {
        is ChecklistFeatureWish.LoadChecklist -> loadChecklistActor
        is ChecklistFeatureWish.ChangeValue -> ChangeValueActor(wish.id, wish.value, repository, dealId, isShared)
        is ChecklistFeatureWish.ChangeComment -> ChangeCommentActor(wish.id, wish.commentModel, repository, dealId, isShared)
        is ChecklistFeatureWish.RemoveComment -> RemoveCommentActor(wish.id, repository, dealId, isShared)
        is ChecklistFeatureWish.RestoreComment -> RestoreCommentActor(wish.id, wish.commentModel, repository, dealId, isShared)
        is ChecklistFeatureWish.Submit -> SubmitChecklistActor(wish.checklist, repository, dealId, isShared, errorHandler)
        is ChecklistFeatureWish.SaveValues -> SaveChecklistActor(wish.ids, wish.checklist, repository, dealId, isShared, errorHandler)
    }.run()
}
