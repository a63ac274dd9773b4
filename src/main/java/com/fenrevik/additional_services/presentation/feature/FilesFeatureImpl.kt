/*
 * Manages the files attached to an additional-service form: it copies picked content into local
 * storage, uploads each file through the repository and, on removal, deletes uploaded copies from
 * the server. The list fileModels holds the files, and every change to it is followed by apply().
 * apply() rebuilds the view state through the mapper and passes in callbacks for remove, retry and
 * the picker. The subscribes map holds each running upload or delete, keyed by file id. getResult
 * returns URLs only after every file has reached Success.
 */
package com.fenrevik.additional_services.presentation.feature

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.ralnevo.fenrevik.core.utils.remove
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegate
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegateImpl
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.exception.FeatureException
import com.fenrevik.additional_services.presentation.mapper.FilesMapper
import com.fenrevik.additional_services.presentation.viewmodel.OpenImageEvent
import com.fenrevik.additional_services.presentation.viewmodel.ShowErrorEvent
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFilesInfo
import com.fenrevik.baseadditinalservices.domain.model.FileModel
import com.fenrevik.baseadditinalservices.domain.model.UploadingState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The index field counts picked files for the life of the instance and is never decreased, so
 * removing a file leaves a gap in the numbering.
 */
internal class FilesFeatureImpl(
    private val context: Context,
    private val filesInfo: AdditionalServiceFilesInfo,
    private val filesMapper: FilesMapper,
    private val repository: AdditionalServicesRepository,
    private val errorHandler: ErrorHandler,
    private val fileModels: MutableList<FileModel> = mutableListOf(),
    private val subscribes: MutableMap<String, Disposable> = mutableMapOf(),
    private var index: Int = 0
) : FilesFeature(), SubscriptionDelegate by SubscriptionDelegateImpl() {
    init {
        // Publishes a state from the still-empty list, so the view has something to show before
        // anything is picked.
        apply()
    }

    private fun apply() {
        setState(
            filesMapper.map(
                filesInfo, fileModels,
                { id -> remove(id) },
                { id -> retry(id) },
                { openPicker() }
            )
        )
    }

    private fun retry(id: String) {
        // Uploads the model again as it is stored now; an unknown id does nothing.
        fileModels.firstOrNull { it.id == id }?.let(::upload)
    }

    private fun openPicker() {
        // A cancelled picker gives a null result or null data, and nothing is processed.
        doAction(OpenImageEvent(ActivityResultCallback { result: ActivityResult? ->
            result?.data
                ?.let { processFiles(it) }
        }))
    }

    override fun getResult(): List<String> {
        // With no files, any() is false, so the result is an empty list; a file that is still
        // Uploading or in Error makes this throw.
        return if (fileModels.any { it.state !is UploadingState.Success }) {
            throw FeatureException(context.getString(R.string.uploading_not_finished_error))
        } else {
            fileModels.map { it.state }.filterIsInstance<UploadingState.Success>().map { it.url }
        }
    }

    private fun processFiles(intent: Intent) {
        // A multiple selection arrives in clipData with one URI per item; a single selection
        // arrives in intent.data.
        val files = when (val clipData = intent.clipData) {
            null -> Observable.just(intent.data)
            else -> Observable.fromIterable(0 until clipData.itemCount)
                .map { clipData.getItemAt(it).uri }
        }
            .subscribeOn(Schedulers.io())
            .map { it to FileUtil.getFileName(context, it) }
            .map { FileUtil.copyToLocalStore(context, it.first, it.second) to it.second }
            .doOnNext {
                // The count goes up before each model is built, so the first file ever picked gets
                // 1 and the next gets 2.
                index++
            }
            .map { FileModel(it.first, it.second, FileUtil.isImageFile(it.first), index) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())

        // Copying runs on the IO scheduler, and the whole batch is collected so the state is
        // published once, on the main thread.
        files.subscribeByDefault(
            SimpleSingleObserver<List<FileModel>> {
                // Models are added before uploading so that updateState can find each id.
                onComplete = { newFiles ->
                    fileModels.addAll(newFiles)
                    apply()
                    newFiles.forEach(::upload)
                }
            }
        )
    }


    private fun upload(file: FileModel) {
        val observer = SimpleSingleObserver<String>(errorHandler) {
            // Storing the disposable under the id replaces any earlier entry, for example on
            // retry.
            onSubscribe = { disposable ->
                subscribes[file.id] = disposable
                updateState(file.id, UploadingState.Uploading)
            }
            onError = {
                subscribes.remove(file.id)
                updateState(file.id, UploadingState.Error)
            }
            // The URL kept in Success is what getResult returns and what remove deletes.
            onComplete = { url ->
                subscribes.remove(file.id)
                updateState(file.id, UploadingState.Success(url))
            }
        }
        val single = repository.uploadFile(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeByDefault(observer)
    }

    private fun remove(id: String) {
        val model = fileModels.firstOrNull { it.id == id } ?: return
        // The file leaves the visible list at once, before the server deletion finishes.
        fileModels.remove { it.id == id }
        apply()
        // Only a file that finished uploading has a server copy; files still Uploading or in Error
        // are just dropped.
        val url = (model.state as? UploadingState.Success)?.url ?: return
        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = { disposable ->
                subscribes[id] = disposable
            }
            // On failure, the model is added back at the end of the list, so its position can
            // change.
            onError = { e ->
                fileModels.add(model)
                doAction(ShowErrorEvent(e.message))
                subscribes.remove(id)
                apply()
            }
            onComplete = {
                subscribes.remove(id)
            }
        }

        val completable = repository.removeFile(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        completable.subscribeByDefault(observer)
    }

    @Synchronized
    private fun updateState(id: String, state: UploadingState) {
        // This local index hides the counter field; if the file was removed while uploading, it is
        // -1 and only apply() runs.
        val index = fileModels.indexOfFirst { it.id == id }
        if (index != -1) {
            fileModels[index] = fileModels[index].copy(state = state)
        }
        apply()
    }
}
