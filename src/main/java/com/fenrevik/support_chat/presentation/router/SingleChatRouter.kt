/*
 * Routes a support chat screen to its dialogs, viewers, camera and pickers. bind must run with the
 * fragment before any launch method, since it hands each of the four result wrappers the fragment
 * and its contract. Each launch method pairs a wrapper with a callback that passes on only a
 * usable result. Each dialog method navigates to a destination, then listens for a fragment result
 * under a fixed key and gives the read value to the caller's lambda. The download flow chains into
 * openDocument, or into showError when no path comes back.
 */
package com.fenrevik.support_chat.presentation.router

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.core.permission.ResultApiWrapper
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.ralnevo.fenrevik.coreui.presentation.activity.PhotoViewerActivity
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.router.FragmentRouter
import com.ralnevo.fenrevik.coreui.utils.IntentUtils
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.contract.DocumentResultContract
import com.fenrevik.support_chat.presentation.fragment.ActionType
import com.fenrevik.support_chat.presentation.fragment.DownloadFile
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import com.fenrevik.support_chat.presentation.fragment.EvaluationWorkDialogFragment
import com.fenrevik.support_chat.presentation.model.ResourceType
import com.fenrevik.support_chat.utils.AlertUtils
import java.io.File
import javax.inject.Inject

/**
 * The document types the file picker offers for a chat attachment.
 */
private val DOCUMENT_MIME_TYPES = arrayOf(
    "image/*", "video/*",
    "application/pdf",
    "application/msword",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
)

/**
 * The gallery and document wrappers share one type; they differ only by the contract each is given
 * in bind.
 */
@FragmentScope
class SingleChatRouter @Inject constructor(
    private val context: Context,
    private val takePictureResultApiWrapper: ResultApiWrapper<Uri, Boolean>,
    private val takeVideoResultApiWrapper: ResultApiWrapper<Uri, Bitmap?>,
    private val galleryResultApiWrapper: ResultApiWrapper<String, Uri?>,
    private val documentResultApiWrapper: ResultApiWrapper<String, Uri?>,
) : FragmentRouter() {

    override fun bind(fragment: Fragment) {
        super.bind(fragment)

        takePictureResultApiWrapper.register(fragment, ActivityResultContracts.TakePicture())
        takeVideoResultApiWrapper.register(fragment, ActivityResultContracts.TakeVideo())
        galleryResultApiWrapper.register(fragment, object : ActivityResultContracts.GetContent() {
            override fun createIntent(context: Context, input: String): Intent =
                super.createIntent(context, input)
                    .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        })
        // Offers the file picker only the image, video, PDF and Office types listed above.
        documentResultApiWrapper.register(fragment, DocumentResultContract(DOCUMENT_MIME_TYPES))
    }

    // FRAGMENTS:

    fun showEvaluationDialog(chatId: String) {
        navigate(
            R.id.actionSupportChatToEvaluationWork,
            EvaluationWorkDialogFragment.createBundle(chatId)
        )
    }

    fun showErrorActionDialog(action: (ActionType) -> Unit) {
        navigate(R.id.actionSupportChatToOptionMenu)
        // The listener is set after navigating; the cast expects the option menu to put an
        // ActionType under this key.
        setFragmentResultListener("OPTION_MENU_REQUEST_KEY") { bundle ->
            val actionType = bundle.getSerializable("MENU_ACTION_TYPE_ARGS") as ActionType
            action(actionType)
        }
    }

    fun openDownloadFileDialog(model: DownloadFile) {
        val args = DownloadFileDialog.createBundle(model, null)
        navigate(R.id.actionSupportChatToDownloadFile, args)
        setFragmentResultListener("DOWNLOAD_FILE_REQUEST_KEY") { bundle ->
            bundle.getString("DOWNLOADED_FILE_PATH_ARGS")?.let { path -> openDocument(path) } ?: run {
                showError(message = context.getString(R.string.support_chat_file_processing_error))
            }
        }
    }

    fun openAttachmentTypeChoicer(action: (ResourceType) -> Unit) {
        navigate(R.id.actionSupportChatToAttachmentType)
        // Same pattern as the option menu: the chosen ResourceType is read under a fixed key and
        // handed to action.
        setFragmentResultListener("ATTACHMENT_TYPE_REQUEST_KEY") { bundle ->
            val resourceType = bundle.getSerializable("ATTACHMENT_TYPE_RESULT") as ResourceType
            action(resourceType)
        }
    }

    // INTENT:
    fun openImageViewer(images: List<String>, position: Int) {
        val activity = fragment.requireActivity()
        // The images list and start position are passed together; position is taken to index into
        // images.
        PhotoViewerActivity.newInstance(activity,
            PhotoViewerObject(
                images,
                position
            )
        )
    }

    fun openDocument(path: String) {
        IntentUtils.showDocument(fragment.requireContext(), path)
    }

    fun openTakePhoto(successAction: (File) -> Unit) {
        // The camera writes into this file through the content URI, so the file must exist before
        // launch; the callback gets it only when the camera reports success.
        val file = FileUtil.createFile(context, FileUtil.FileType.JPG)
        val uri = FileProvider.getUriForFile(context, "com.ralnevo.fenrevik.provider", file)
        takePictureResultApiWrapper.launch(uri) { success ->
            if (success) {
                successAction(file)
            }
        }
    }

    fun openTakeVideo(successAction: (File) -> Unit) {
        val file = FileUtil.createFile(context, FileUtil.FileType.MP4)
        val uri = FileProvider.getUriForFile(context, "com.ralnevo.fenrevik.provider", file)
        // The thumbnail Bitmap the contract returns is ignored; the file itself is the result.
        takeVideoResultApiWrapper.launch(uri) {
            // Only report the video once something was written to the file
            if (file.length() > 0) {
                successAction(file)
            }
        }
    }

    fun openGallery(successAction: (Uri) -> Unit) {
        // A null Uri means nothing was picked, so the callback is skipped.
        galleryResultApiWrapper.launch(input = "*/*") {
            if (it != null) {
                successAction(it)
            }
        }
    }

    fun openPickFile(successAction: (Uri) -> Unit) {
        // A null Uri is dropped here too, so successAction only ever receives a picked document.
        documentResultApiWrapper.launch(input = "*/*") {
            if (it != null) {
                successAction(it)
            }
        }
    }


    // DIALOG
    fun showConfirmationDialog(confirmedAction: () -> Unit) {
        // The negative button has an empty handler, so cancelling only dismisses the dialog.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(R.string.new_issue_alert)
            .setPositiveButton(R.string.text_close) { _, _ ->
                confirmedAction()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    fun showError(message: String) {
        AlertUtils.showSimpleDialog(fragment.requireActivity(), message)
    }

    // ACTION: navigate
    fun navigateToBack() {
        // The Boolean from popBackStack is ignored, so nothing happens when the back stack is
        // empty.
        fragment.findNavController().popBackStack()
    }

    // Toast:
    fun showToast(textRes: Int) {
        // Uses the injected context, unlike the dialog methods, which need the bound fragment's
        // context or activity.
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
    }
}
