/*
 * Loan payment calculator screen. Four text inputs (total amount, first payment, duration and
 * yearly percent) each re-run calculateMonthlyPayment on every text change, and that method shows
 * the annuity payment or hides the result block when any field fails to parse. Two preset lists
 * only write into the first-payment and duration inputs, so the calculation itself is always
 * driven by text changes. The help button hands off to the router and then empties all four
 * inputs; empty fields fail isValidValues, so the next calculation hides the result.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.utils.addCurrencyFormatter
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.di.PaymentComponent
import com.ralnevo.fenrevik.payment.presentation.view.VariablesItem
import com.ralnevo.fenrevik.payment.presentation.view.VariablesItemView
import com.ralnevo.fenrevik.payment.router.PaymentRouter
import javax.inject.Inject
import kotlin.math.pow

class CalculatorFragment : SimpleFragment() {

    override val layoutId = R.layout.fragment_calculator

    /**
     * Lateinit and filled by inject; the toolbar and help-button listeners read it, so injection
     * must happen before they can fire.
     */
    @Inject
    lateinit var router: PaymentRouter

    /**
     * One adapter per preset list, owned by this fragment; setupViews fills them once from the
     * preset enums.
     */
    private val firstPaymentAdapter = ViewTypesAdapter()
    private val durationAdapter = ViewTypesAdapter()

    /**
     * Resolved from resources on each read, so it needs the fragment to be attached to a context.
     */
    override val screenName: String get() = getString(R.string.calculator_title)

    override fun inject(appProvider: AppProvider) {
        // Builds the payment component from the app-level provider and injects this fragment's
        // @Inject fields, router included.
        PaymentComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(requireView()) {
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                router.moveToBack(activity!!)
            }

            findViewById<RecyclerView>(R.id.calculatorFirstPaymentList).apply {
                isNestedScrollingEnabled = false
                adapter = firstPaymentAdapter
            }

            // Each first-payment preset fills the first-payment input as a share of the current
            // amount; the list index is kept so the tapped item can be marked checked.
            firstPaymentAdapter.update(FirstPaymentTypes.values()
                    .mapIndexed { index, type ->
                        VariablesItem(text = type.text,
                                description = null) {
                            val currentValue =
                                    findViewById<TextInputEditText>(R.id.calculatorAmountInput).text
                            // With no amount entered the tap does nothing at all, not even
                            // checking the item, because there is nothing to take a share of.
                            if (!currentValue.isNullOrBlank()) {
                                turnCheckedAllFirstPaymentItems(index)
                                // Spaces are stripped before parsing, then multiplied and
                                // truncated by toInt: an amount of "1 000 000" with a type value
                                // of 0.2 gives "200000". Unparseable text yields an empty first
                                // payment.
                                val firstPaymentText = findViewById<TextInputEditText>(R.id.calculatorAmountInput)
                                        .text.toString().replace(" ", "").toDoubleOrNull()?.let {
                                            (it * type.value).toInt().toString()
                                        } ?: ""
                                // Setting this text fires the input's change listener, which
                                // recalculates the payment.
                                findViewById<TextInputEditText>(R.id.calculatorFirstPaymentInput)
                                        .setText(firstPaymentText)
                            }
                        }
                    })

            findViewById<RecyclerView>(R.id.calculatorDurationList).apply {
                isNestedScrollingEnabled = false
                adapter = durationAdapter
            }

            // Duration presets need no amount; they check the tapped item and write the preset
            // value, which again triggers a recalculation through the text listener.
            durationAdapter.update(DurationTypes.values().mapIndexed { index, type ->
                VariablesItem(text = type.text,
                        description = type.description) {
                    turnCheckedAllDurationItems(index)
                    findViewById<TextInputEditText>(R.id.calculatorDurationInput)
                            .setText(type.value.toString())
                }
            })

            val calculatorAmountInput = findViewById<TextInputEditText>(R.id.calculatorAmountInput)
            calculatorAmountInput.onTextChanged {
                calculateMonthlyPayment()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after focus is cleared.
            calculatorAmountInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculatorAmountInput.clearFocus()
                }
                false
            }
            // Only the amount and first-payment inputs get the currency formatter; duration and
            // percent are parsed as plain numbers.
            calculatorAmountInput.addCurrencyFormatter()

            val calculatorFirstPaymentInput =
                    findViewById<TextInputEditText>(R.id.calculatorFirstPaymentInput)
            calculatorFirstPaymentInput.onTextChanged {
                calculateMonthlyPayment()
            }
            calculatorFirstPaymentInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculatorFirstPaymentInput.clearFocus()
                }
                false
            }
            calculatorFirstPaymentInput.addCurrencyFormatter()

            val calculatorDurationInput =
                    findViewById<TextInputEditText>(R.id.calculatorDurationInput)
            calculatorDurationInput.onTextChanged {
                calculateMonthlyPayment()
            }
            calculatorDurationInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculatorDurationInput.clearFocus()
                }
                false
            }

            val calculatorPercentInput =
                    findViewById<TextInputEditText>(R.id.calculatorPercentInput)
            calculatorPercentInput.onTextChanged {
                calculateMonthlyPayment()
            }
            calculatorPercentInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculatorPercentInput.clearFocus()
                }
                false
            }

            findViewById<MaterialButton>(R.id.calculatorRequestHelpButton).setOnClickListener {
                showRequestHelpDialog()
            }
        }
    }

    private fun turnCheckedAllFirstPaymentItems(newIndex: Int) {
        // Index counts the attached VariablesItemView children, so it matches the preset index
        // only while the list's items are laid out in order from the first; exactly one item ends
        // up checked.
        requireView().findViewById<ViewGroup>(R.id.calculatorFirstPaymentList)
                .children
                .filterIsInstance<VariablesItemView>()
                .forEachIndexed { index, view ->
                    if (newIndex == index) {
                        view.setCheckedState()
                    } else {
                        view.setUncheckedState()
                    }
                }
    }

    private fun turnCheckedAllDurationItems(newIndex: Int) {
        requireView().findViewById<ViewGroup>(R.id.calculatorDurationList)
                .children
                .filterIsInstance<VariablesItemView>()
                .forEachIndexed { index, view ->
                    if (newIndex == index) {
                        view.setCheckedState()
                    } else {
                        view.setUncheckedState()
                    }
                }
    }

    /**
     * Derives the loan principal as amount minus first payment and applies the annuity formula
     * with duration as the number of monthly periods. Example: principal 100000, 12 percent yearly
     * gives a monthly rate of 0.01; over 12 months (1.01)^12 is about 1.1268, so the payment is
     * 100000 * 0.011268 / 0.1268, about 8884.88.
     */
    private fun calculateMonthlyPayment() {
        with(requireView()) {
            val calculatorResultLayout = findViewById<View>(R.id.calculatorResultLayout)
            // Any field that does not parse hides the result rather than leaving a stale value on
            // screen.
            if (!isValidValues()) {
                calculatorResultLayout.makeGone()
                return
            }

            val firstPayment =
                    findViewById<TextInputEditText>(R.id.calculatorFirstPaymentInput)
                            .text.toString()
                            .replace(" ", "")
                            .toDouble()
            val amount =
                    findViewById<TextInputEditText>(R.id.calculatorAmountInput)
                            .text.toString()
                            .replace(" ", "")
                            .toDouble() - firstPayment
            val duration =
                    findViewById<TextInputEditText>(R.id.calculatorDurationInput)
                            .text.toString()
                            .replace(" ", "")
                            .toDouble()
            // yearly percent converted to a monthly rate
            val percent =
                    Math.nextUp(
                            findViewById<TextInputEditText>(R.id.calculatorPercentInput)
                                    .text.toString()
                                    .replace(" ", "")
                                    .toDouble() / 1200.0
                    )

            // annuity payment formula
            val result = if (1 + percent == 1.0) amount / duration
            else amount * ((percent * (1 + percent).pow(duration)) / ((1 + percent).pow(duration) - 1))

            findViewById<TextView>(R.id.calculatorMonthlyPaymentView).text = result.toRub()
            calculatorResultLayout.makeVisible()
        }
    }

    /**
     * Checks only that each stripped field parses as a double; empty or malformed text returns
     * false at the first failing field, and no range checks are made.
     */
    private fun isValidValues(): Boolean {
        with(requireView()) {
            findViewById<TextInputEditText>(R.id.calculatorAmountInput)
                    .text.toString().replace(" ", "")
                    .toDoubleOrNull() ?: return false
            findViewById<TextInputEditText>(R.id.calculatorFirstPaymentInput)
                    .text.toString().replace(" ", "")
                    .toDoubleOrNull() ?: return false
            findViewById<TextInputEditText>(R.id.calculatorDurationInput)
                    .text.toString().replace(" ", "")
                    .toDoubleOrNull() ?: return false
            findViewById<TextInputEditText>(R.id.calculatorPercentInput)
                    .text.toString().replace(" ", "")
                    .toDoubleOrNull() ?: return false
        }
        return true
    }

    private fun showRequestHelpDialog() {
        // The dialog is opened before the fields are cleared; clearing then makes each field
        // empty, which fails validation and hides the result.
        router.openRequestHelpDialog(this)
        with(requireView()) {
            findViewById<TextInputEditText>(R.id.calculatorAmountInput).setText("")
            findViewById<TextInputEditText>(R.id.calculatorFirstPaymentInput).setText("")
            findViewById<TextInputEditText>(R.id.calculatorDurationInput).setText("")
            findViewById<TextInputEditText>(R.id.calculatorPercentInput).setText("")
        }
    }
}
