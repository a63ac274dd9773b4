/*
 * Shows a list of documents in a RecyclerView and reacts to one-off actions, both coming from
 * DocumentsViewModel. The inject method fills viewModelFactory through DocumentsComponent, and
 * setupViews attaches the adapter and back navigation. The subscribe method then observes two
 * streams on the view lifecycle. The state stream drives the list, the progress view and an error
 * view with retry. The action stream opens a download dialog, opens a document or shows an error
 * alert. The view model is built lazily from viewModelFactory, so inject must have run before the
 * first access.
 */
package com.ralnevo.fenrevik.pagemore.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.AlertUtils
import com.ralnevo.fenrevik.coreui.utils.openDocument
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.di.DocumentsComponent
import com.ralnevo.fenrevik.pagemore.viewmodel.DocumentsViewModel
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog
import kotlinx.android.synthetic.main.documents_fragment.*
import javax.inject.Inject

class DocumentsFragment : SimpleFragment() {

    /**
     * Lateinit and filled only in inject, so reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DocumentsViewModel>
    /**
     * The view model is created on first access and scoped to this fragment through
     * ViewModelProviders.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(DocumentsViewModel::class.java)
    }

    /**
     * The adapter is created with the fragment rather than the view, and setupViews attaches it to
     * each new RecyclerView.
     */
    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.documents_fragment

    override val screenName: String
        get() = getString(R.string.documents_title)

    override fun inject(appProvider: AppProvider) {
        DocumentsComponent
            .init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        documentsRecyclerView.adapter = adapter

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun subscribe() {
        // Every state emission resets the list, the progress visibility and the error view
        // together.
        viewModel.state.subscribeWith(viewLifecycleOwner) { state -> with(state) {
            adapter.submitList(items)
            documentsProgressView.isVisible = isLoading
            // The lambda is the retry handler passed with errorText, and it only forwards to the
            // view model.
            documentsErrorView.showOrHideError(errorText) {
                viewModel.onRetryClicked()
            }
        } }
        viewModel.action.subscribeWith(viewLifecycleOwner) { action -> with(action) {
            // Data is destructured into the file and the auth token for the dialog. Nothing is
            // shown when either the action or its data is null.
            downloadDocument?.data?.let { (downloadFile, token) ->
                DownloadFileDialog.showDialog(
                    manager = childFragmentManager,
                    downloadFile = downloadFile,
                    authToken = token
                )
            }
            // The qualified receiver is needed because inside with(action) a bare openDocument
            // would resolve to the action's property rather than the fragment extension.
            openDocument?.let {
                this@DocumentsFragment.openDocument(it.data)
            }
            errorDialog?.let {
                showErrorDialog(it.data)
            }
        } }
    }

    /**
     * requireContext throws if the fragment is not attached when the action arrives.
     */
    private fun showErrorDialog(text: String) {
        AlertUtils.showSimpleAlert(
            requireContext(),
            text,
            getString(R.string.ok)
        )
    }
}
