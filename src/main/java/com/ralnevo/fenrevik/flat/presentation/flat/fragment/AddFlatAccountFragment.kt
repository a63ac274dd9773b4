/*
 * Shows a screen for entering a flat account number and, depending on view model state, one of
 * several activation prompts. Every click and text edit goes to AddFlatAccountViewModel, and the
 * fragment keeps no screen state of its own. setupViews wires the listeners, and subscribe maps
 * each state field onto view visibility or enablement. One-shot actions either route to a confirm
 * screen through AddFlatRouter or close the screen. The view model is built lazily from the
 * injected factory, so inject must have run before viewModel is first read.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatAccountViewModel
import com.ralnevo.fenrevik.flat.router.AddFlatRouter
import kotlinx.android.synthetic.main.fragment_add_flat_account.*
import javax.inject.Inject

class AddFlatAccountFragment : SimpleFragment() {

    companion object {
        fun newInstance() = AddFlatAccountFragment()
    }

    @Inject
    lateinit var router: AddFlatRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddFlatAccountViewModel>

    /**
     * Reading viewModelFactory here before injection throws, because it is lateinit;
     * ViewModelProviders returns the same instance for this fragment scope on later reads.
     */
    internal val viewModel: AddFlatAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AddFlatAccountViewModel::class.java]
    }

    /**
     * A getter rather than a stored value, so the string is resolved on each read and needs the
     * fragment attached.
     */
    override val screenName: String get() = getString(R.string.add_flat_account_title)

    override val layoutId = R.layout.fragment_add_flat_account

    override fun inject(appProvider: AppProvider) {
        // Fills both lateinit fields, router and viewModelFactory.
        FlatComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // Every edit is forwarded; the fragment itself does no validation.
        addFlatAccountInput.onTextChanged {
            viewModel.onFlatAccountNumberChanged(it)
        }
        addFlatAccountSubmitButton.setOnClickListener {
            addFlatAccountInput.clearFocus()
            viewModel.onSubmitButtonClicked(addFlatAccountInput.getRawText())
        }
        addFlatAccountActivateByPhoneButton.setOnClickListener {
            viewModel.onActivateByPhoneClicked()
        }
        addFlatAccountActivateByLoginButton.setOnClickListener {
            viewModel.onActivateByLoginClicked()
        }
        addFlatAccountActivateButton.setOnClickListener {
            viewModel.onActivateClicked()
        }
        // All three "later" buttons leave the same way as the closeScreen action does.
        addFlatAccountActivateByPhoneLaterButton.setOnClickListener {
            activity?.onBackPressed()
        }
        addFlatAccountActivateByLoginLaterButton.setOnClickListener {
            activity?.onBackPressed()
        }
        addFlatAccountActivateLaterButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            // Each emission rewrites every bound view, so rendering is full rather than
            // incremental.
            addFlatAccountProgress.isVisible = it.isProgressState
            // The error view's retry resubmits the input's current raw number.
            errorView.showOrHideError(it.errorMessage, repeatClickAction = {
                viewModel.onSubmitButtonClicked(addFlatAccountInput.getRawText())
            })
            addFlatAccountSubmitButton.isEnabled = it.isSubmitButtonEnabled
            // Each container's visibility follows its own flag, so the view model alone decides
            // which prompts show together.
            addFlatAccountInputContainer.isVisible = it.isAccountInputState
            addFlatAccountNeedActivateByPhoneContainer.isVisible = it.needActivateByPhoneState
            addFlatAccountNeedActivateByLoginContainer.isVisible = it.needActivateByLoginState
            addFlatAccountNeedActivateContainer.isVisible = it.needActivateState
        }
        viewModel.action.subscribe(this) {
            // Both fields can be set in one action; then the confirm screen is opened first and
            // the back press follows.
            it.openConfirmScreen?.let { openConfirmScreen ->
                router.openConfirmScreen(this, openConfirmScreen.data)
            }
            if (it.closeScreen != null) {
                activity?.onBackPressed()
            }
        }
    }

}
