/*
 * Runs a screen for writing a checklist comment with image attachments, built on an MVI base
 * fragment. User input (text edits, the attachment button, the submit button) becomes
 * ChecklistCommentEvent values passed to processEvent. The fragment draws ChecklistCommentState
 * (image list, submit availability, comment text) in renderViewState and reacts to one-off
 * ChecklistCommentEffect values in renderViewEffect. The model given to createBundle is read back
 * in inject and handed to ChecklistCommentComponent before the router is injected. When the
 * comment is submitted successfully, the fragment pops itself from the back stack and publishes
 * the comment as a fragment result.
 */
package com.fenrevik.checklist.presentation.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.setTextIfChanged
import com.fenrevik.checklist.R
import com.fenrevik.checklist.di.ChecklistCommentComponent
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.router.ChecklistRouter
import com.fenrevik.checklist.presentation.state.ChecklistCommentEffect
import com.fenrevik.checklist.presentation.state.ChecklistCommentEvent
import com.fenrevik.checklist.presentation.state.ChecklistCommentState
import com.fenrevik.checklist.presentation.viewmodel.ChecklistCommentViewModel
import kotlinx.android.synthetic.main.checklist_comment_fragment.*
import javax.inject.Inject

private const val COMMENT_ARGS = "COMMENT_ARGS"
/**
 * These keys are private to this file, so a listener for the finished comment has to use the same
 * literal strings to receive it.
 */
private const val COMMENT_REQUEST_KEY = "COMMENT_REQUEST_KEY"
private const val COMMENT_RESULT_KEY = "COMMENT_RESULT_KEY"

class ChecklistCommentFragment :
    SimpleMviFragment<ChecklistCommentState, ChecklistCommentEffect, ChecklistCommentEvent, ChecklistCommentViewModel>() {

    companion object {
        /**
         * Stores the model under COMMENT_ARGS, the key inject reads back with getSerializable, so
         * the model has to be Serializable. A null model opens an empty comment.
         */
        fun createBundle(commentModel: ChecklistCommentModel?) = bundleOf(COMMENT_ARGS to commentModel)
    }

    @Inject
    lateinit var router: ChecklistRouter

    override val viewModel: ChecklistCommentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ChecklistCommentViewModel::class.java]
    }

    /**
     * The watcher is kept so that renderViewState can detach and reattach the same instance; it
     * stays null until setupViews runs, and until then the let calls do nothing.
     */
    private var commentWatcher: TextWatcher? = null

    private val imagesAdapter = ViewTypesListAdapter()

    override val layoutId = R.layout.checklist_comment_fragment

    override val screenName: String
        get() = getString(R.string.checklist_comment_title)

    override fun inject(appProvider: AppProvider) {
        // The as? cast turns both a missing argument and a value of another type into null, so the
        // component gets the same null model as an empty comment would.
        val checklistComment = requireArguments().getSerializable(COMMENT_ARGS) as? ChecklistCommentModel
        ChecklistCommentComponent.init(appProvider, checklistComment).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        commentToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        commentImagesRecyclerView.apply {
            disableChangeAnimations()
            adapter = imagesAdapter

        }

        commentAttachmentButton.setOnClickListener {
            processEvent(ChecklistCommentEvent.AttachmentClicked)
        }

        commentSubmitButton.setOnClickListener {
            processEvent(ChecklistCommentEvent.SubmitClicked)
        }

        commentWatcher = commentTextView.onTextChanged {
            processEvent(ChecklistCommentEvent.CommentChanged(it))
        }
    }

    override fun renderViewState(viewState: ChecklistCommentState) {
        commentImagesRecyclerView.apply {
            // The list is hidden when there are no images, but submitList still runs with the
            // empty list, so the adapter drops any items it showed before.
            visibility = if (viewState.images.isNotEmpty()) View.VISIBLE else View.GONE
            imagesAdapter.submitList(viewState.images)
        }

        commentSubmitButton.isEnabled = viewState.isSubmitEnabled

        // Detach the watcher so that setting the text from state does not emit a change event
        commentWatcher?.let { commentTextView.removeTextChangedListener(it) }
        commentTextView.setTextIfChanged(viewState.comment)
        commentWatcher?.let { commentTextView.addTextChangedListener(it) }

    }
    
    override fun renderViewEffect(viewEffect: ChecklistCommentEffect) {
        when (viewEffect) {
            is ChecklistCommentEffect.OpenAttachmentTypeSelector -> {
                // The result listener is registered under the key the effect supplies before the
                // menu opens, so the menu's answer has a receiver.
                setResultListener(viewEffect.requestKey)
                router.openBottomMenu(this, viewEffect.models)
            }
            is ChecklistCommentEffect.OpenIntentForResult ->
                startActivityForResult(viewEffect.intent, viewEffect.requestCode)
            is ChecklistCommentEffect.ShowErrorToast ->
                Toast.makeText(requireContext(), viewEffect.text, Toast.LENGTH_SHORT).show()

            is ChecklistCommentEffect.FinishWithSuccess -> {
                // The result is set right after the pop and carries the comment from the effect
                // under COMMENT_RESULT_KEY.
                findNavController().popBackStack()
                setFragmentResult(COMMENT_REQUEST_KEY, bundleOf(COMMENT_RESULT_KEY to viewEffect.comment))
            }
        }
    }
}
