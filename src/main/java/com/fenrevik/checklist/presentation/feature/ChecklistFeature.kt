/*
 * Turns UI calls into wishes or direct effects and exposes one merged effect stream. Most calls
 * push a wish onto wishSubject; observable() maps each wish to an actor via
 * ChecklistFeatureActorFactory and merges the actors' effects with effects pushed straight to
 * effectSubject. Neither subject buffers, so calls made before observable() is subscribed are
 * dropped.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.domain.model.CheckboxFieldValue
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistDataModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.FieldValue
import com.fenrevik.checklist.domain.model.InputFieldValue
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChecklistFeature @Inject constructor(private val actorFactory: ChecklistFeatureActorFactory) {

    private val wishSubject = PublishSubject.create<ChecklistFeatureWish>()
    private val effectSubject = PublishSubject.create<ChecklistFeatureEffect>()

    /**
     * flatMap lets actors run concurrently, so their effects may interleave; each subscriber gets
     * its own flatMap, so two subscribers would run every actor twice.
     */
    fun observable(): Observable<ChecklistFeatureEffect> = Observable.merge<ChecklistFeatureEffect>(
            wishSubject.flatMap(actorFactory::create),
            effectSubject
    )

    fun loadChecklist() = wishSubject.onNext(ChecklistFeatureWish.LoadChecklist)

    fun setComment(id: String, comment: ChecklistCommentModel) = wishSubject.onNext(ChecklistFeatureWish.ChangeComment(id, comment))

    /**
     * Typed input only updates state through an effect and is not saved here; saveInput is the
     * call that persists it. Checkbox values are saved at once through a ChangeValue wish, and any
     * other FieldValue type is ignored.
     */
    fun changeValue(id: String, value: FieldValue) = when (value) {
        is InputFieldValue -> effectSubject.onNext(ChecklistFeatureEffect.ChangedFieldValue(id, value))
        is CheckboxFieldValue -> wishSubject.onNext(ChecklistFeatureWish.ChangeValue(id, value))
        else -> Unit
    }

    fun trashComment(id: String) = wishSubject.onNext(ChecklistFeatureWish.RemoveComment(id))

    fun restoreComment(id: String, comment: ChecklistCommentModel) = wishSubject.onNext(ChecklistFeatureWish.RestoreComment(id, comment))

    fun submit(dataModel: ChecklistDataModel) = wishSubject.onNext(ChecklistFeatureWish.Submit(dataModel.checkList))

    fun saveInput(id: String, value: String) = wishSubject.onNext(ChecklistFeatureWish.ChangeValue(id, InputFieldValue(value)))

    fun saveValues(ids: List<String>, checkList: List<ChecklistGroupModel>) = wishSubject.onNext(ChecklistFeatureWish.SaveValues(ids, checkList))
}
