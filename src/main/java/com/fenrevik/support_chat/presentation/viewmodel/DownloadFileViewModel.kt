/*
 * Downloads a chat document into a new local file, first asking for storage write permission when
 * it is missing. The init block either emits a permission-request action or starts the download at
 * once. onRequestPermissionsResult starts the download only when the matching request code comes
 * back with every permission granted. Each value the download stream emits becomes the new state.
 * The stream ends with an action that closes with the file path or closes with an error, and
 * cancel emits a plain close action.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.domain.interactor.DocumentDownloadInteractor
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.utils.PermissionUtils
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * The request code is sent with the permission array, and onRequestPermissionsResult acts only
 * when this value comes back.
 */
private const val DOWNLOAD_FILE_REQUEST_CODE = 1

class DownloadFileViewModel @Inject constructor(
    private val documentModel: DownloadFile,
    private val downloadFileInteractor: DocumentDownloadInteractor,
    private val context: Context,
    private val errorHandler: ErrorHandler
) : MviViewModel<DownloadFileState, DownloadFileAction>() {

    init {
        // Without storage permission, ask the view to request it first
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            _action.value = DownloadFileAction(
                requestPermission = DataAction(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) to DOWNLOAD_FILE_REQUEST_CODE
                )
            )
        } else {
            downloadFile()
        }
    }

    private fun downloadFile() {
        // The file is created before subscribing, so onComplete can report its absolute path.
        val file = FileUtil.createFile(context, documentModel.name, documentModel.extension)

        downloadFileInteractor
            .download(file)
            .subscribeOn(Schedulers.io())
            .subscribeByDefault(SimpleObserver(errorHandler) {
                // Each emitted value replaces the whole state, and no earlier value is kept.
                onNext = {
                    _state.value = DownloadFileState(it)
                }
                onError = {
                    _action.value = DownloadFileAction(closeWithError = SimpleAction())
                }

                // Success is sent only after the download completes, never after an error.
                onComplete = {
                    _action.value = DownloadFileAction(
                        closeWithSuccess = DataAction(
                            file.absolutePath
                        )
                    )
                }
            })
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // all() is true on an empty array, so empty grantResults are checked first and count as denied.
        val allGranted = grantResults.isNotEmpty() &&
            grantResults.all { grantResult -> grantResult == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            // A denied or empty result emits no action, so nothing further happens until the user
            // cancels.
            DOWNLOAD_FILE_REQUEST_CODE -> if (allGranted) {
                downloadFile()
            }
        }
    }

    fun onCancelClicked() {
        _action.value = DownloadFileAction(close = SimpleAction())
    }
}
