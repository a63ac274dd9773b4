/*
 * Shows a progress dialog that cannot be cancelled while DownloadFileViewModel downloads a
 * DownloadFile, and reports how the download ended. The arguments hold the file and an optional
 * auth token, and inject reads them to build the DI component that supplies viewModelFactory.
 * State updates move the progress bar. Actions close the dialog, notify the DownloadFileCallback
 * found through EventBus, and set a fragment result under DOWNLOAD_FILE_REQUEST_KEY, or they
 * request permissions whose results go back to the view model.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.show
import com.ralnevo.fenrevik.coreui.utils.withArguments
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.DownloadFileComponent
import com.fenrevik.support_chat.presentation.helper.DownloadFileCallback
import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel
import com.fenrevik.support_chat.utils.EventBus
import javax.inject.Inject

private const val DOCUMENT_ARGS = "DOCUMENT_ARGS"
private const val AUTH_ARGS = "AUTH_ARGS"
private const val DOWNLOADED_FILE_PATH_ARGS = "DOWNLOADED_FILE_PATH_ARGS"
private const val DOWNLOAD_FILE_REQUEST_KEY = "DOWNLOAD_FILE_REQUEST_KEY"
/**
 * Upper bound of the progress bar, so a state progress of 50 shows the bar half full.
 */
private const val MAX_PROGRESS = 100

class DownloadFileDialog: SimpleDialogFragment() {

    companion object {

        @JvmStatic
        fun showDialog(manager: FragmentManager, downloadFile: DownloadFile, authToken: String? = null) {
            createDialog(downloadFile, authToken).show(manager)
        }

        fun createDialog(
            downloadFile: DownloadFile,
            authToken: String? = null
        ) : DialogFragment {
            // putSerializable makes the file a required Serializable argument, and putString
            // stores a null token as-is.
            return DownloadFileDialog().withArguments {
                putSerializable(DOCUMENT_ARGS, downloadFile)
                putString(AUTH_ARGS, authToken)
            }
        }

        /**
         * Uses the same keys as createDialog for callers that attach the arguments themselves, for
         * example through navigation.
         */
        fun createBundle(downloadFile: DownloadFile, authToken: String? = null) : Bundle {
            return bundleOf(
                DOCUMENT_ARGS to downloadFile,
                AUTH_ARGS to authToken
            )
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DownloadFileViewModel>

    /**
     * Created on first access, which needs viewModelFactory already injected, or lateinit access
     * throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[DownloadFileViewModel::class.java]
    }

    @LayoutRes override fun getLayoutId(): Int {
        return layoutId
    }

    @LayoutRes private var layoutId = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the arguments lack a DownloadFile.
        val document = requireArguments().getSerializable(DOCUMENT_ARGS) as DownloadFile
        // Both streams are observed with the fragment as lifecycle owner, and the state handler
        // reaches the dialog built below through the fragment's dialog property.
        subscribe()
        // cancelable(false) stops back presses and outside taps from closing it, so only the
        // cancel button or a view model action ends the dialog.
        return MaterialDialog.Builder(requireActivity())
            .theme(Theme.LIGHT)
            .title(R.string.support_chat_downloading_file)
            .cancelable(false)
            .content(document.name)
            .progress(false, MAX_PROGRESS)
            .positiveText(R.string.cancel)
            .onPositive{ _: MaterialDialog, _: DialogAction ->
                viewModel.onCancelClicked()
            }
            .build()
    }

    override fun inject(appProvider: AppProvider) {
        val file = arguments!!.getSerializable(DOCUMENT_ARGS) as DownloadFile
        val authToken = arguments!!.getString(AUTH_ARGS)
        DownloadFileComponent.init(appProvider, file, authToken).inject(this)
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(this) {
            (dialog as MaterialDialog).setProgress(it.progress)
        }
        // Each field is checked independently, so a single action can trigger more than one branch
        // in this order: error, success, close, then permission request.
        viewModel.action.subscribeWith(this) { action ->
            if (action.closeWithError != null) {
                closeWithError()
            }
            action.closeWithSuccess?.let { closeWithSuccess(it.data) }
            if (action.close != null) {
                close()
            }
            action.requestPermission?.let {
                // The data is expected to be a permission array paired with a request code, and a
                // null pair skips the request.
                @Suppress("UNCHECKED_CAST")
                val pair = it.data as Pair<Array<String>, Int>?
                if (pair != null) {
                    requestPermissions(pair.first, pair.second)
                }
            }
        }
    }

    /**
     * The finally block dismisses and posts the result even if the callback lookup or call throws,
     * and that exception still propagates afterwards. An empty bundle marks failure, while success
     * carries a path.
     */
    private fun closeWithError() {
        try {
            EventBus.getInstance().get(DownloadFileCallback::class.java).onFailed()
        } finally {
            close()
            setFragmentResult(DOWNLOAD_FILE_REQUEST_KEY, bundleOf())
        }
    }

    private fun closeWithSuccess(absolutePath: String) {
        try {
            EventBus.getInstance().get(DownloadFileCallback::class.java).onDownloaded(absolutePath)
        } finally {
            close()
            // The success result carries the downloaded file's absolute path under
            // DOWNLOADED_FILE_PATH_ARGS.
            val resultPayload = bundleOf(DOWNLOADED_FILE_PATH_ARGS to absolutePath)
            setFragmentResult(DOWNLOAD_FILE_REQUEST_KEY, resultPayload)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the request code and grant results are passed on, and the permission names are
        // dropped.
        viewModel.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun close() {
        dismiss()
    }
}
