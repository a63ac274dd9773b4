/*
 * Turns support-chat screen events into calls on a ChatFeature, the interactor and the router, and
 * feeds the feature's state back to the screen. onCreate has to run before events arrive: it
 * attaches the post-processor, subscribes to state, and then either loads history for an existing
 * chat or waits for a new id when chatId is empty. Each state the feature emits is mapped by the
 * content mapper on a new thread and stored as viewState. A clicked attachment opens from a temp
 * file, from an already downloaded file, or through a download dialog, and media actions wait for
 * runtime permissions.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviRoutingViewModel
import com.fenrevik.support_chat.domain.feature.ChatFeature
import com.fenrevik.support_chat.domain.feature.ChatPostProcessor
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.model.DocumentModel
import com.fenrevik.support_chat.domain.model.ImageModel
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.SupportChatModel
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.model.VideoModel
import com.fenrevik.support_chat.presentation.mapper.SupportChatContentMapper
import com.fenrevik.support_chat.presentation.model.ResourceType
import com.fenrevik.support_chat.presentation.router.SingleChatRouter
import com.fenrevik.support_chat.presentation.state.SupportChatEffect
import com.fenrevik.support_chat.presentation.state.SupportChatEvent
import com.fenrevik.support_chat.presentation.state.SupportChatState
import com.fenrevik.support_chat.utils.extensions.isExistFile
import com.fenrevik.support_chat.utils.extensions.toDownloadFile
import com.fenrevik.support_chat.utils.extensions.toFile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

// An empty id marks a chat that has not been created on the server yet
private const val NEW_CHAT_ID = ""

/**
 * A non-null newIssueModel marks a chat opened for a new issue and only changes how back
 * navigation behaves.
 */
class SupportChatViewModel @Inject constructor(
    private var chatId: String,
    private val context: Context,
    private val chatInteractor: SupportChatInteractor,
    private val contentMapper: SupportChatContentMapper,
    private val newIssueModel: NewIssueModel?,
    val chatFeature: ChatFeature
) : MviRoutingViewModel<SupportChatState, SupportChatEffect, SupportChatEvent, SingleChatRouter>() {


    /**
     * Returns null while the feature holds no chat, and every caller then does nothing.
     */
    private fun getChatModel(): SupportChatModel? {
        return chatFeature.state.chat
    }

    override fun onCreate() {
        // The post-processor is attached before any subscription or history request, so it is
        // already in place when the feature starts producing results.
        chatFeature.postProcessor = ChatPostProcessor(chatFeature, this, router)
        subscribeToFeature()
        chatFeature.subscribeToHistory()
        // An empty chatId has no server history to fetch, so the feature instead listens for the
        // id assigned when the chat is created.
        if (chatId != NEW_CHAT_ID) {
            chatFeature.updateHistory()
        } else {
            chatFeature.subscribeToNewId()
        }
        // History is reloaded each time the interactor reports that the connection is back.
        chatInteractor.connectionRestoredAction = {
            chatFeature.updateHistory()
        }
    }

    private fun subscribeToFeature() {
        val receiver = SimpleObserver<SupportChatState> {
            onNext = {
                viewState = it
            }
        }

        // Mapping runs on a new thread, so the mapper never runs on the caller's thread.
        Observable.wrap(chatFeature)
                .observeOn(Schedulers.newThread())
                .map { contentMapper(it) }
                .subscribeByDefault(receiver)

    }

    override fun process(viewEvent: SupportChatEvent) {
        when (viewEvent) {
            is SupportChatEvent.MessageRead -> chatInteractor.readMessage(chatFeature.state.chatId, viewEvent.id)
            is SupportChatEvent.SendMessageClicked -> chatFeature.sendMessage(viewEvent.text)
            // The chosen attachment type comes back through the callback and is dispatched by
            // onAttachmentTypeSelected.
            SupportChatEvent.AddAttachmentClicked -> {
                router.openAttachmentTypeChoicer { onAttachmentTypeSelected(it) }
            }
            SupportChatEvent.BackPressed -> onBackPressed()
            is SupportChatEvent.CancelSendingClicked -> chatFeature.removeMessage(viewEvent.id)
            is SupportChatEvent.ErrorMessageClicked -> chatFeature.selectMessage(viewEvent.id)
            is SupportChatEvent.MessageClicked -> onMessageClicked(viewEvent.id)
            is SupportChatEvent.EditMessageClicked -> chatFeature.startEditingMessage(viewEvent.id)
            SupportChatEvent.CancelEditingMessageClicked -> chatFeature.cancelEditingMessage()
            // This uses the chat id held in feature state, not the constructor chatId, which stays
            // empty for a chat created on this screen.
            SupportChatEvent.EvaluateIssueClicked -> router.showEvaluationDialog(chatFeature.state.chatId)
            is SupportChatEvent.AcceptWorkClicked -> chatFeature.acceptWork(viewEvent.isAccepted)
        }
    }

    /**
     * Only the first attachment of the clicked message is opened; an unknown id or a message
     * without attachments does nothing.
     */
    private fun onMessageClicked(messageId: String) {
        getChatModel()
            ?.messages
            ?.firstOrNull { message -> message.id == messageId }
            ?.let { message ->
                val attachment = message.attachments?.firstOrNull()
                when (attachment) {
                    is DocumentModel -> openDocument(message.tempFileModel, attachment)
                    is ImageModel -> openImageViewer(attachment)
                    is VideoModel -> openVideo(message.tempFileModel, attachment)
                    null -> Unit
                }
            }
    }

    /**
     * Collects the first-size url of every image across all messages, in order, and opens the
     * viewer at the clicked image. For example, with images A, B and C, clicking B gives position
     * 1; if the clicked image has no url, indexOf returns -1.
     */
    private fun openImageViewer(attachment: ImageModel) {
        getChatModel()
            ?.messages
            ?.flatMap { it.attachments.orEmpty() }
            ?.filterIsInstance<ImageModel>()
            ?.mapNotNull { it.size.firstOrNull()?.url }
            ?.let { urls ->
                val position = urls.indexOf(attachment.size.firstOrNull()?.url)
                router.openImageViewer(urls, position)
            }
    }

    private fun openDocument(tempFileModel: TempFileModel?, document: DocumentModel) {
        // A temp file on the message takes precedence, then a copy already saved on the device,
        // and only then a download dialog.
        when {
            tempFileModel != null -> router.openDocument(tempFileModel.path)
            document.isExistFile(context) -> {
                router.openDocument(document.toFile(context).path)
            }
            else -> {
                val downloadFile = document.toDownloadFile()
                router.openDownloadFileDialog(downloadFile)
            }
        }
    }

    private fun openVideo(tempFileModel: TempFileModel?, video: VideoModel) {
        when {
            // Videos are opened through the same document route as files.
            tempFileModel != null -> router.openDocument(tempFileModel.path)
            video.isExistFile(context) -> {
                router.openDocument(video.toFile(context).path)
            }
            else -> {
                val downloadFile = video.toDownloadFile()
                router.openDownloadFileDialog(downloadFile)
            }
        }
    }

    private fun takePhoto() {
        // The camera flow starts only when both permissions are granted.
        requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), actionAllGranted = {
            router.openTakePhoto { chatFeature.sendPhoto(it) }
        })
    }

    private fun takeVideo() {
        requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA), actionAllGranted = {
            router.openTakeVideo { chatFeature.sendVideo(it) }
        })
    }

    private fun openGallery() {
        requestPermissions(arrayOf(READ_EXTERNAL_STORAGE), actionAllGranted = {
            router.openGallery { chatFeature.sendAttachmentFromGallery(it) }
        })
    }

    private fun openFileManager() {
        requestPermissions(arrayOf(READ_EXTERNAL_STORAGE), actionAllGranted = {
            router.openPickFile { chatFeature.sendFile(it) }
        })
    }

    private fun onAttachmentTypeSelected(type: ResourceType) {
        when (type) {
            ResourceType.TAKE_PHOTO -> takePhoto()
            ResourceType.TAKE_VIDEO -> takeVideo()
            ResourceType.GALLERY -> openGallery()
            ResourceType.FILE -> openFileManager()
        }
    }

    private fun onBackPressed() {
        // Confirmation is asked only for a new issue whose loaded chat has no messages; a null
        // chat fails the == true check and goes straight back.
        if (newIssueModel != null && getChatModel()?.messages?.isEmpty() == true) {
            router.showConfirmationDialog { router.navigateToBack() }
        } else {
            router.navigateToBack()
        }
    }
}
