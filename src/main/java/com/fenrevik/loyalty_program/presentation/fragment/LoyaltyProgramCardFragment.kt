/*
 * Shows a loyalty card screen: setupViews wires the toolbar back arrow, the partners button and a
 * clickable rules text to the view model, and subscribe renders its state and reacts to its
 * actions. The view model is created lazily from the injected factory, so inject must run before
 * anything touches viewModel. State updates fill the card texts, drive the error view with a retry
 * callback and toggle the progress indicator. Actions either hand navigation to the router or open
 * a URL.
 */
package com.fenrevik.loyalty_program.presentation.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.openUrl
import com.ralnevo.fenrevik.coreui.utils.UnderlineClickableSpan
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.di.LoyaltyProgramComponent
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramCardViewModel
import com.fenrevik.loyalty_program.router.LoyaltyProgramRouter

import javax.inject.Inject

class LoyaltyProgramCardFragment : SimpleFragment() {

    @Inject
    lateinit var router: LoyaltyProgramRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoyaltyProgramCardViewModel>

    /**
     * ViewModelProviders keeps one instance per fragment scope. Reading this before
     * viewModelFactory is injected throws, because the factory is a lateinit property.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(LoyaltyProgramCardViewModel::class.java)
    }

    override val layoutId: Int = R.layout.loyalty_program_card_fragment

    override fun inject(appProvider: AppProvider) {
        LoyaltyProgramComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // If the fragment is no longer attached, activity is null and the tap does nothing.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<MaterialButton>(R.id.loyaltyProgramPartnersButton).setOnClickListener {
            viewModel.onPartnersClicked()
        }

        requireView().findViewById<TextView>(R.id.loyaltyProgramRulesView).text = formattedRulesText()
        // LinkMovementMethod is what routes taps to the clickable span; without it the rules link
        // would not react.
        requireView().findViewById<TextView>(R.id.loyaltyProgramRulesView).movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) { state ->

            state.model?.let {
                requireView().findViewById<TextView>(R.id.loyaltyProgramCardFirstTextView).text = it.text1
                requireView().findViewById<TextView>(R.id.loyaltyProgramCardSecondTextView).text = it.text2
                requireView().findViewById<TextView>(R.id.loyaltyProgramCardNumberView).text = it.cardNumber
                requireView().findViewById<TextView>(R.id.loyaltyProgramDiscountView).text =
                    getString(R.string.discount_format, it.cardDiscount)
            }


            // The retry tap goes back to the view model, which decides how to reload.
            requireView().findViewById<ErrorMessageView>(R.id.errorView).showOrHideError(
                state.errorText,
                repeatClickAction = { viewModel.onRetryClicked() }
            )

            requireView().findViewById<View>(R.id.progressView).isVisible = state.isLoading
        }
        viewModel.action.subscribeWith(viewLifecycleOwner) { action ->
            action.openPartnersScreen?.let {
                router.openPartnersList(this@LoyaltyProgramCardFragment)
            }

            action.openUrl?.let { this@LoyaltyProgramCardFragment.openUrl(it.data) }
        }
    }

    /**
     * The span covers the text from offset 15 to its end, so the rules string must be at least 15
     * characters long or setSpan throws.
     */
    private fun formattedRulesText(): Spannable {
        val spannableString = SpannableString(getString(R.string.loyalty_program_rules))
        val endIndex = spannableString.length

        // The clickable link part of the rules text starts at offset 15
        spannableString.setSpan(
            UnderlineClickableSpan(requireContext()) { viewModel.onRulesClicked() },
            15,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The base class's screen name is overridden with a fixed escaped string.
     */
    override val screenName: String =
        "\u041a\u0430\u0440\u0442\u0430 \u043b\u043e\u044f\u043b\u044c\u043d\u043e\u0441\u0442\u0438"

}
