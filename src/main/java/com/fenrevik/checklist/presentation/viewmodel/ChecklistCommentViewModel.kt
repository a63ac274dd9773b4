/*
 * Drives a comment editor that pairs free text with image attachments and returns both as a
 * ChecklistCommentModel on submit. Emissions from AttachmentsFeature are folded into
 * attachmentsState by the accumulator and combined with the latest text from commentSubject to
 * produce each view state. Adding an attachment runs in order: AttachmentClicked opens a menu,
 * onResult reads the chosen id, permissions are requested, an intent is launched, and
 * onOkActivityResult uploads the result through the feature. submit reads the cached
 * attachmentsState and current text rather than the rendered view state.
 */
package com.fenrevik.checklist.presentation.viewmodel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.fenrevik.attachment.feature.AttachmentFeatureEffect
import com.fenrevik.attachment.feature.AttachmentsFeature
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.factory.AttachmentTypeMenuFactory
import com.fenrevik.checklist.presentation.factory.CAMERA_ID
import com.fenrevik.checklist.presentation.factory.GALLERY_ID
import com.fenrevik.checklist.presentation.mapper.AttachmentAccumulator
import com.fenrevik.checklist.presentation.mapper.ChecklistCommentStateMapper
import com.fenrevik.checklist.presentation.mapper.ChecklistImageMapper
import com.fenrevik.checklist.presentation.mapper.ChecklistImageToAttachmentMapper
import com.fenrevik.checklist.presentation.state.ChecklistAttachmentsState
import com.fenrevik.checklist.presentation.state.ChecklistCommentEffect
import com.fenrevik.checklist.presentation.state.ChecklistCommentEvent
import com.fenrevik.checklist.presentation.state.ChecklistCommentState
import com.fenrevik.utils.ShareUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ChecklistCommentViewModel @Inject constructor(
    comment: ChecklistCommentModel?,
    private val attachmentTypeMenuFactory: AttachmentTypeMenuFactory,
    private val shareUtils: ShareUtils,
    private val commentStateMapper: ChecklistCommentStateMapper,
    private val imagesFeature: AttachmentsFeature,
    private val attachmentAccumulator: AttachmentAccumulator,
    private val errorHandler: ErrorHandler,
    private val imagesMapper: ChecklistImageMapper,
    attachmentMapper: ChecklistImageToAttachmentMapper,
) : MviViewModel<ChecklistCommentState, ChecklistCommentEffect, ChecklistCommentEvent>() {

    /**
     * Set by openCamera before the camera intent starts and read when its result arrives; it is
     * not cleared afterwards.
     */
    private var cameraImagePath: String? = null
    /**
     * Seeded from the initial comment's images and overwritten at every scan step, so submit
     * always sees the newest folded list.
     */
    private var attachmentsState: ChecklistAttachmentsState
    /**
     * Keeps the last text so submit can read it synchronously and combineLatest has a text value
     * to pair with.
     */
    private var commentSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * attachmentsState must be assigned before subscribe, because scan uses it as its seed.
     */
    init {
        attachmentsState =
            ChecklistAttachmentsState(attachmentMapper.map(comment?.images.orEmpty()))
        commentSubject.onNext(comment?.text.orEmpty())
        subscribe()
    }

    private fun subscribe() {
        // combineLatest emits only after both sources have emitted; scan emits its seed first, so
        // the initial state renders without waiting for the feature.
        Observable.combineLatest(imagesFeature.observable()
                .doOnNext(::processEffect)
                .scan(attachmentsState, attachmentAccumulator)
                .doOnNext { attachmentsState = it },
                commentSubject,
                BiFunction(::Pair)).map {
                // The mapper receives the feature's remove and retry functions as callbacks for
                // the rendered attachments.
                commentStateMapper.map(
                    it.first, it.second, imagesFeature::remove, imagesFeature::retry
                )
            }.subscribeByDefault(SimpleObserver<ChecklistCommentState> {
                onNext = {
                    viewState = it
                }
            })
    }

    /**
     * Only a failed removal produces a toast; the message comes from the error handler and every
     * other effect is ignored here.
     */
    private fun processEffect(effect: AttachmentFeatureEffect) {
        when (effect) {
            is AttachmentFeatureEffect.RemovingFinishedWithError -> {
                viewEffect =
                    ChecklistCommentEffect.ShowErrorToast(errorHandler.handle(effect.throwable).message)
            }
            else -> Unit
        }
    }

    override fun process(viewEvent: ChecklistCommentEvent) {
        when (viewEvent) {
            ChecklistCommentEvent.AttachmentClicked -> viewEffect =
                ChecklistCommentEffect.OpenAttachmentTypeSelector(
                    attachmentTypeMenuFactory.create(),
                    MENU_BOTTOM_REQUEST_KEY
                )
            ChecklistCommentEvent.SubmitClicked -> submit()
            is ChecklistCommentEvent.CommentChanged -> commentSubject.onNext(viewEvent.text)
        }
    }

    override fun onOkActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // With no stored path, the camera result is dropped and nothing is uploaded.
                val imagePath = cameraImagePath ?: return
                imagesFeature.upload(imagePath)
            }
            GALLERY_REQUEST_CODE -> {
                data ?: return
                imagesFeature.upload(data)
            }
        }
    }

    override fun onResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            MENU_BOTTOM_REQUEST_KEY -> processAttachmentType(bundle)
        }
    }

    private fun processAttachmentType(bundle: Bundle) {
        // A result bundle without a selected id is ignored.
        val selectedId = bundle.getString(MENU_BOTTOM_SELECTED_ID) ?: return
        when (selectedId) {
            // The camera needs both permissions, and openCamera runs only when all of them are
            // granted.
            CAMERA_ID -> requestPermissions(
                arrayOf(
                    WRITE_EXTERNAL_STORAGE, CAMERA
                ),
                actionAllGranted = { openCamera() }
            )
            GALLERY_ID -> requestPermission(WRITE_EXTERNAL_STORAGE, grantedAction = { openGallery() })
        }
    }

    private fun openCamera() {
        // A null result from createTakePictureIntent aborts before any path is stored or any
        // effect is emitted.
        val (intent, imagePath) = shareUtils.createTakePictureIntent() ?: return
        cameraImagePath = imagePath
        viewEffect = ChecklistCommentEffect.OpenIntentForResult(
            intent, requestCode = CAMERA_REQUEST_CODE
        )
    }

    private fun openGallery() {
        shareUtils.createImagePickerIntent(true)?.let { intent ->
            viewEffect = ChecklistCommentEffect.OpenIntentForResult(
                intent, requestCode = GALLERY_REQUEST_CODE
            )
        }
    }

    /**
     * Maps the cached attachment models back to images; a missing text becomes an empty string.
     */
    private fun submit() {
        val images = imagesMapper.map(attachmentsState.models)
        val comment = ChecklistCommentModel(commentSubject.value.orEmpty(), images)
        viewEffect = ChecklistCommentEffect.FinishWithSuccess(comment)
    }
}

/**
 * The two request codes must differ, because onOkActivityResult routes uploads by them.
 */
private const val CAMERA_REQUEST_CODE = 3

private const val GALLERY_REQUEST_CODE = 4

/**
 * Tags the menu request and matches its answer in onResult.
 */
private const val MENU_BOTTOM_REQUEST_KEY = "MENU_BOTTOM_REQUEST_KEY"
private const val MENU_BOTTOM_SELECTED_ID = "MENU_BOTTOM_SELECTED_ID"
