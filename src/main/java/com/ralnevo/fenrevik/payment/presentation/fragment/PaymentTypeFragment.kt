/*
 * Shows the payment type screen for one deal. The deal id in the arguments builds the injection
 * component, and the view listeners pass radio choices, email edits, submit and retry to the view
 * model. The state stream toggles progress, shows or hides the error and fills in the sum, email
 * and radio list. The action stream opens web payment or a result screen, or shows a bottom
 * dialog. Before web payment opens, a fragment result listener is registered under the given key
 * so the outcome reaches onResult.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.basedialog.InformationBottomDialog
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.setTextIfChanged
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentTypeComponent
import com.ralnevo.fenrevik.payment.presentation.model.PaymentTypeViewObject
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentTypeViewModel
import com.ralnevo.fenrevik.payment.router.PaymentRouter
import javax.inject.Inject

class PaymentTypeFragment : SimpleFragment() {

    override val layoutId: Int = R.layout.payment_type_fragment

    override val screenName: String get() = getString(R.string.payment_type_title)
    @Inject
    lateinit var router: PaymentRouter

    /**
     * Built on first access, so it must not be read before inject has set viewModelFactory.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentTypeViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentTypeViewModel>

    override fun inject(appProvider: AppProvider) {
        // Reads the id that createBundle stored; requireArguments throws if the fragment was
        // created without arguments.
        val dealId = requireArguments().getLong(DEAL_ID_EXTRA)
        PaymentTypeComponent.init(appProvider, dealId)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<Toolbar>(R.id.paymentTypeToolbar)!!
            .setNavigationOnClickListener { activity?.onBackPressed() }

        getView()?.findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)!!
            .apply {
                // checkedId is the button's view id, which createButton sets to the item's Int, so
                // the view model receives that item key.
                setOnCheckedChangeListener { _, checkedId ->
                    viewModel.onTypeChanged(checkedId)
                }
            }

        getView()?.findViewById<MaterialButton>(R.id.paymentTypeSubmitButton)!!
            .setOnClickListener { viewModel.onSubmitClicked() }

        val emailView = requireView().findViewById<EditText>(R.id.paymentEmailForReceiptView)
        emailView.onTextChanged {
            viewModel.onEmailChanged(it)
        }
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(this) { state -> with(state) {
            getView()?.findViewById<View>(R.id.progressView)!!
                .isVisible = isProgressState

            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(errorText) {
                viewModel.onRetryClicked()
            }

            // Only a non-null data object refreshes the sum, email and radio list.
            data?.let(::populate)
        } }

        viewModel.action.subscribeWith(this) { action -> with(action) {
            // The pair splits into a result request key and the page URL; the listener is
            // registered before navigating so the web payment result is delivered to
            // viewModel.onResult.
            openPaymentScreen?.data?.let { (key, url) ->
                setResultListener(key)
                router.openWebPayment(thisFragment, url)
            }

            showSuccessResult?.let {
                router.openSuccessPaymentScreen(this@PaymentTypeFragment)
            }

            showFailedResult?.let {
                router.openFailedPaymentScreen(this@PaymentTypeFragment)
            }

            showUnknownResult?.let {
                router.openUnknownPaymentScreen(this@PaymentTypeFragment)
            }

            showError?.let {
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                InformationBottomDialog.show(childFragmentManager, it.data)
            }
        } }
    }

    private fun setResultListener(requestKey: String) {
        // The androidx extension registers on this fragment's parent fragment manager under
        // requestKey; the key and bundle go to the view model unchanged.
        setFragmentResultListener(requestKey) { key, bundle ->
            viewModel.onResult(key, bundle)
        }
    }

    private fun populate(viewObject: PaymentTypeViewObject) {
        requireView().findViewById<TextView>(R.id.paymentTypeSumView)
            .text = viewObject.sum

        val emailView = requireView().findViewById<EditText>(R.id.paymentEmailForReceiptView)
        emailView.setTextIfChanged(viewObject.email)

        val radioGroupView = requireView().findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)
        // If the checked button already has selectedId, the group is not rebuilt. For example,
        // after the user taps item 2 and the state returns with selectedId 2, the buttons stay as
        // they are.
        if (radioGroupView.checkedRadioButtonId == viewObject.selectedId) return

        requireView().findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)
            .apply {
                removeAllViews()
                viewObject.items.forEach {
                    val button = createButton(it)
                    addView(button)
                }
            }

        // selectedId must equal the Int of one of the items, or this lookup returns null and the
        // next line throws.
        val checkedButton = requireView().findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)
            .findViewById<RadioButton>(viewObject.selectedId)

        // Checking a child goes through the RadioGroup, so the listener set in onViewCreated
        // reports selectedId to viewModel.onTypeChanged.
        checkedButton.isChecked = true
    }


    /**
     * Each item's Int becomes the button's view id and its String the label. Inflating with a null
     * parent drops the XML layout params, so full width and wrap height are set here.
     */
    private fun createButton(pair: Pair<Int, String>): RadioButton {
        return (View.inflate(
            requireContext(),
            R.layout.payment_type_radio_button,
            null
        ) as RadioButton)
            .apply {
                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                text = pair.second
                id = pair.first
            }
    }

    companion object {
        private const val DEAL_ID_EXTRA = "DEAL_ID_EXTRA"

        /**
         * inject reads the deal id back under the same key.
         */
        fun createBundle(dealId: Long): Bundle {
            return bundleOf(DEAL_ID_EXTRA to dealId)
        }
    }
}
