/*
 * Drives the checklist screen: the feature's stream passes through effect handling, is folded into
 * a ChecklistState by the accumulator, and is then mapped into the view state with click callbacks
 * attached. Screen events and feature effects become either view effects or further feature calls.
 * Results from the comment editor and the options menu come back through onResult, and
 * commentObjectId records which checklist item they belong to. The cached state is the snapshot
 * that event handlers read when they save, submit or look up comments.
 */
package com.fenrevik.checklist.presentation.viewmodel

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.factory.CommentMenuFactory
import com.fenrevik.checklist.presentation.factory.EDIT_ID
import com.fenrevik.checklist.presentation.factory.REMOVE_ID
import com.fenrevik.checklist.presentation.feature.ChecklistFeature
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect
import com.fenrevik.checklist.presentation.mapper.ChecklistAccumulator
import com.fenrevik.checklist.presentation.mapper.ChecklistContentMapper
import com.fenrevik.checklist.presentation.model.ChecklistState
import com.fenrevik.checklist.presentation.state.ChecklistEffect
import com.fenrevik.checklist.presentation.state.ChecklistEvent
import com.fenrevik.checklist.presentation.state.ChecklistViewState
import javax.inject.Inject

/**
 * The request keys sent out with OpenComment and OpenCommentOptionsMenu are the keys that onResult
 * matches on later.
 */
private const val COMMENT_REQUEST_KEY = "COMMENT_REQUEST_KEY"
private const val COMMENT_RESULT_KEY = "COMMENT_RESULT_KEY"
private const val MENU_BOTTOM_REQUEST_KEY = "MENU_BOTTOM_REQUEST_KEY"
private const val MENU_BOTTOM_SELECTED_ID = "MENU_BOTTOM_SELECTED_ID"

class ChecklistViewModel @Inject constructor(
    private val checklistFeature: ChecklistFeature,
    private val contentMapper: ChecklistContentMapper,
    private val accumulator: ChecklistAccumulator,
    private val commentMenuFactory: CommentMenuFactory
) : MviViewModel<ChecklistViewState, ChecklistEffect, ChecklistEvent>() {

    /**
     * openComment and openCommentOptions set this value, and onResult reads it. While it is null,
     * comment and menu results are dropped.
     */
    private var commentObjectId: String? = null
    private var state = ChecklistState()

    init {
        viewState = ChecklistViewState()
        // The subscription is set up before loading starts, so the load's emissions reach the
        // scan.
        subscribe()
        checklistFeature.loadChecklist()
    }

    private fun subscribe() {
        val observer = SimpleObserver<ChecklistViewState> {
            onNext = { viewState = it }
        }
        // processEffect runs on each raw feature item before it is folded. scan emits its seed
        // first, so the mapper also runs once on the current state.
        checklistFeature.observable()
                .doOnNext(::processEffect)
                .scan(state, accumulator)
                .doOnNext {
                    // The state is stored before mapping, so callbacks and process() read the
                    // snapshot that produced the visible content.
                    state = it
                }
                .map {
                    contentMapper.map(
                        state = it,
                        fieldChangedAction = { id, value -> checklistFeature.changeValue(id, value) },
                        commentClickAction = ::openComment,
                        optionMenuClickAction = ::openCommentOptions,
                        linkClickAction = { viewEffect = ChecklistEffect.OpenLink(it) },
                        restoreClickAction = ::restoreComment,
                        submitClickAction = { viewEffect = ChecklistEffect.ShowSubmitConfirmation },
                        doneInputClickAction = { id, value -> checklistFeature.saveInput(id, value) },
                        infoClickAction = { _, _ -> }
                    )
                }
            .subscribeByDefault(observer)
    }

    /**
     * Only the effects listed here become view effects. Any other feature effect is ignored.
     */
    private fun processEffect(checklistFeatureEffect: ChecklistFeatureEffect) {
        when (checklistFeatureEffect) {
            ChecklistFeatureEffect.StartedUpdatingValues -> viewEffect = ChecklistEffect.ShowLoadingDialog
            ChecklistFeatureEffect.FinishedUpdatingValuesWithSuccess -> viewEffect = ChecklistEffect.GoBack
            is ChecklistFeatureEffect.FinishedUpdatingValuesWithError -> viewEffect = ChecklistEffect.ShowSavingErrorDialog
            is ChecklistFeatureEffect.FinishedSubmittingWithError -> {
                viewEffect = ChecklistEffect.ShowSnackbar(checklistFeatureEffect.errorModel.message)
            }
            ChecklistFeatureEffect.FinishedSubmittingWithSuccess -> {
                viewEffect = ChecklistEffect.ScrollToFirst
            }
            else -> Unit
        }
    }

    override fun process(viewEvent: ChecklistEvent) {
        when (viewEvent) {
            ChecklistEvent.RetryClicked -> checklistFeature.loadChecklist()
            // A back press either leaves the screen or first saves the values that have pending
            // changes.
            ChecklistEvent.BackPressed -> processChecklistState()
            ChecklistEvent.RetrySavingClicked -> {
                // A retry resends the same pending ids with the latest checklist.
                checklistFeature.saveValues(
                    state.updatingIds,
                    state.dataModel.checkList
                )
            }
            ChecklistEvent.CancelSavingClicked -> {
                viewEffect = ChecklistEffect.GoBack
            }
            ChecklistEvent.SubmitConfirmed -> {
                checklistFeature.submit(state.dataModel)
            }
        }
    }

    override fun onResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            COMMENT_REQUEST_KEY -> {
                if (bundle.containsKey(COMMENT_RESULT_KEY)) {
                    // This cast assumes the comment screen stored a ChecklistCommentModel under
                    // this key.
                    val comment = bundle.getSerializable(COMMENT_RESULT_KEY) as ChecklistCommentModel
                    // A result that arrives with no remembered item is discarded.
                    val commentObjectId = commentObjectId ?: return
                    checklistFeature.setComment(commentObjectId, comment)
                }
            }
            MENU_BOTTOM_REQUEST_KEY -> processAttachmentType(bundle)
        }
    }

    private fun processAttachmentType(bundle: Bundle) {
        // A bundle with no selected id ends handling silently. Ids other than EDIT_ID and
        // REMOVE_ID do nothing.
        val selectedId = bundle.getString(MENU_BOTTOM_SELECTED_ID) ?: return
        val commentObjectId = commentObjectId ?: return

        when (selectedId) {
            EDIT_ID -> openComment(commentObjectId)
            REMOVE_ID -> checklistFeature.trashComment(commentObjectId)
            else -> {}
        }
    }

    private fun openComment(id: String) {
        // The id is remembered even when no matching item exists. In that case no editor opens.
        commentObjectId = id
        val checklistModel = state.dataModel.checkList.find { it.id == id } ?: return
        viewEffect = ChecklistEffect.OpenComment(
            checklistModel.comment,
            COMMENT_REQUEST_KEY
        )
    }

    private fun openCommentOptions(id: String) {
        commentObjectId = id
        viewEffect = ChecklistEffect.OpenCommentOptionsMenu(
            commentMenuFactory.create(),
            MENU_BOTTOM_REQUEST_KEY
        )
    }

    private fun restoreComment(id: String) {
        // first throws if no item has this id. If the item's comment is null, nothing is restored.
        val checklistModel = state.dataModel.checkList.first { it.id == id }
        checklistFeature.restoreComment(id, checklistModel.comment ?: return)
    }

    private fun processChecklistState() {
        val updatingIds = state.updatingIds
        // Example: when updatingIds is empty, GoBack is emitted at once. Otherwise saveValues is
        // called; its StartedUpdatingValues effect shows the loading dialog, and
        // FinishedUpdatingValuesWithSuccess then emits GoBack through processEffect.
        if (updatingIds.isEmpty()) {
            viewEffect = ChecklistEffect.GoBack
        } else {
            checklistFeature.saveValues(
                updatingIds,
                state.dataModel.checkList
            )
        }
    }
}
