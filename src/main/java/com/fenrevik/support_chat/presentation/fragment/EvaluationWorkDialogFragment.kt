/*
 * Shows a full-screen dialog with a transparent background, where the user rates a support chat's
 * work on a seek bar and sends the rating. The chat id from the arguments seeds the DI component.
 * Seek bar moves and the send button go to EvaluationWorkViewModel, whose state toggles a progress
 * view and whose actions dismiss the dialog or show a snackbar. Two DialogFragment extensions at
 * the end resize the window to fill the screen and remove its background and title.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.di.SupportChatEvaluationComponent
import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel
import com.fenrevik.support_chat.utils.AlertUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject

private const val CHAT_ID_ARGS = "CHAT_ID_ARGS"

class EvaluationWorkDialogFragment : SimpleDialogFragment() {

    companion object {
        fun createBundle(chatId: String) : Bundle {
            return bundleOf(CHAT_ID_ARGS to chatId)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EvaluationWorkViewModel>

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[EvaluationWorkViewModel::class.java]
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_support_chat_evaluation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        // Runs while the view is being created, because Window.requestFeature must be called
        // before the window's content is added, or Android throws.
        transparent()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatImageButton>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.sendWorkEvaluationBtn).setOnClickListener {
            viewModel.onSendEvaluateClicked()
        }

        requireView().findViewById<IndicatorSeekBar>(R.id.ratingBar).setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Every intermediate value while dragging is forwarded, and
                    // onStopTrackingTouch does nothing, so the view model keeps the last onSeeking
                    // value.
                    viewModel.onEvaluateChanged(seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }
            })
    }

    override fun inject(appProvider: AppProvider) {
        // A missing chat id becomes an empty string instead of failing.
        val chatId = arguments?.getString(CHAT_ID_ARGS) ?: ""
        SupportChatEvaluationComponent.init(appProvider, chatId).inject(this)
    }

    override fun subscribe() {
        // Observers are tied to the view lifecycle, so requireView here refers to the current
        // view.
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progressView).isVisible = it.isLoading
        }

        viewModel.action.subscribeWith(viewLifecycleOwner) {
            if (it.close != null) {
                dismiss()
            }

            // The snackbar is attached to this fragment's view and shows the message carried in
            // the action.
            it.showError?.let { text ->
                AlertUtils.showSnackBar(this@EvaluationWorkDialogFragment.view, text.data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog window exists, so the full-size layout is applied
        // again each time.
        fullScreen()
    }

}

/**
 * Reads the window's current layout attributes, sets both dimensions to MATCH_PARENT, and assigns
 * them back so the window applies the change. It does nothing if there is no dialog or window.
 */
fun DialogFragment.fullScreen() {
    dialog?.window?.attributes?.let { attributes ->
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attributes
    }
}

/**
 * Clears the window background so only the layout's own drawing shows, and removes the title bar.
 * A null dialog leaves both untouched.
 */
fun DialogFragment.transparent() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
}
