/*
 * Loads the application's documents into a list of rows for the documents screen and turns row
 * taps into download, open and error actions. When it is created, it starts a load and registers a
 * download callback on the event bus, and onCleared unregisters it. The repository call is
 * subscribed on the io scheduler, the response is mapped there by the content mapper, and the
 * resulting state is published on the main thread. A tapped row emits a download request that
 * carries the settings token. The callback then emits either the downloaded path to open or a
 * localized error message.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel

import android.content.res.Resources
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.data.dto.ApplicationDocument
import com.ralnevo.fenrevik.pagemore.data.repository.DocumentsRepository
import com.ralnevo.fenrevik.pagemore.mapper.DocumentsContentMapper
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.utils.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
    private val repository: DocumentsRepository,
    private val contentMapper: DocumentsContentMapper,
    private val settings: Settings,
    private val resources: Resources
) : MviViewModel<DocumentsState, DocumentsAction>() {
    private val callback = object : DownloadFileCallback {
        override fun onDownloaded(filePath: String) {
            _action.value =
                DocumentsAction(openDocument = DataAction(filePath))
        }

        override fun onFailed() {
            val message = resources.getString(R.string.document_downloading_error)
            _action.value =
                DocumentsAction(
                    errorDialog =
                    DataAction(message)
                )
        }
    }

    init {
        load()
        EventBus.getInstance()
            .register(DownloadFileCallback::class.java, callback)
    }

    private fun load() {
        val observer = SimpleSingleObserver<DocumentsState> {
            // The loading state is set on subscription, before the repository result arrives. The
            // disposable is kept in disposables alongside the others.
            onSubscribe = { disposable ->
                disposables += disposable
                _state.value = DocumentsState(isLoading = true)
            }
            // A failure replaces the whole state and drops any items already loaded;
            // onRetryClicked runs the load again.
            onError = { exception -> _state.value = DocumentsState(errorText = exception.message) }
            onComplete = { state -> _state.value = state }
        }
        repository.getAllDocuments()
            .subscribeOn(Schedulers.io())
            .map { response -> mapResponse(response) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun mapResponse(response: List<ApplicationDocument>): DocumentsState {
        return contentMapper.map(response) { document ->
            val downloadFile = DownloadFile(document.fileUrl, document.name, ".pdf")
            _action.value = DocumentsAction(
                downloadDocument = DataAction(downloadFile to settings.token)
            )
        }
    }

    fun onRetryClicked() {
        load()
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getInstance()
            .unregister(DownloadFileCallback::class.java, callback)
    }
}
