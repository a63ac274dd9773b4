/*
 * Combines the states of six feature sections into one screen state: a flat list of view items
 * plus the title and picture from the server response. apply totals the two specific-field sums,
 * checks that total against the optional minimum cost, then fills a content list and a footer list
 * and joins them content first. Cost lines come from server text templates whose SUM_PATTERN is
 * replaced by the formatted sum. The footer offers either the consents and order button or a
 * minimum-cost notice.
 */
package com.fenrevik.additional_services.presentation.transformer

import android.content.res.Resources

import androidx.core.text.HtmlCompat

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SimpleButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.ralnevo.fenrevik.coreui.utils.toSum
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.feature.CommonFieldsState
import com.fenrevik.additional_services.presentation.feature.ConsentsState
import com.fenrevik.additional_services.presentation.feature.FilesFeatureState
import com.fenrevik.additional_services.presentation.feature.HeaderState
import com.fenrevik.additional_services.presentation.feature.SpecificFieldsState
import com.fenrevik.additional_services.presentation.view.MinimalCostItem
import com.fenrevik.additional_services.presentation.view.SectionCostItem
import com.fenrevik.additional_services.presentation.view.TotalCostItem
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceState
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceResponse

import io.reactivex.functions.Function6

/**
 * orderClick is handed only to the order button, which is built only when the minimum cost is
 * reached.
 */
class AdditionalServiceFeaturesTransformer(
    private val resources: Resources,
    private val response: AdditionalServiceResponse,
    private val orderClick: () -> Unit
) : Function6<HeaderState, CommonFieldsState, SpecificFieldsState, SpecificFieldsState, FilesFeatureState, ConsentsState, AdditionalServiceState> {

    override fun apply(
        headerState: HeaderState,
        commonState: CommonFieldsState,
        specificState: SpecificFieldsState,
        specificSecondaryState: SpecificFieldsState,
        filesState: FilesFeatureState,
        consentsState: ConsentsState
    ): AdditionalServiceState {

        val contentItems = mutableListOf<ViewType>()
        val footerItems = mutableListOf<ViewType>()

        // Example: sums 1500.0 and 300.0 give 1800.0, while a null main sum ignores the secondary
        // sum and falls back through orZero.
        val totalCost = getTotalCost(
            mainSum = specificState.sum,
            secondarySum = specificSecondaryState.sum
        )
        val minCost = response.payment.minCost
        // A response without a minimum counts as reached; with minCost 2000.0 and total 1800.0 the
        // flag is false, which swaps the order button for the minimum-cost notice.
        val isMinCostReached = minCost == null || totalCost >= minCost

        populateItemContentList(
            contentItems = contentItems,
            headerState = headerState,
            commonState = commonState,
            mainSectionFieldsState = specificState,
            additionalSectionFieldsState = specificSecondaryState,
            filesState = filesState
        )

        populateItemFooterList(
            footerItems = footerItems,
            minCost = minCost,
            isMinCostReached = isMinCostReached,
            totalCost = totalCost,
            fieldsState = specificState,
            consentsState = consentsState
        )

        // Title and imageUrl come straight from response.info and do not depend on any feature
        // state.
        return AdditionalServiceState(
            items = contentItems + footerItems,
            title = response.info.header,
            imageUrl = response.info.picture
        )
    }

    /**
     * The secondary sum counts only when the main sum is present; a null secondary sum leaves the
     * main sum unchanged.
     */
    private fun getTotalCost(
        mainSum: Double?,
        secondarySum: Double?
    ): Double {
        var totalSum = mainSum
        if (mainSum != null && secondarySum != null) {
            totalSum = mainSum + secondarySum
        }

        return totalSum.orZero()
    }

    private fun populateItemContentList(
        contentItems: MutableList<ViewType>,
        headerState: HeaderState,
        commonState: CommonFieldsState,
        mainSectionFieldsState: SpecificFieldsState,
        additionalSectionFieldsState: SpecificFieldsState,
        filesState: FilesFeatureState
    ) {
        contentItems.addAll(headerState.items)
        contentItems.addAll(commonState.items)

        // The optional text block is added only for a non-empty string, parsed as HTML in compact
        // mode and preceded by a SpaceItem(40).
        response.info.textAfter
            ?.takeIf { it.isNotEmpty() }
            ?.let { textAfter ->
                val text = HtmlCompat.fromHtml(
                    textAfter,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                contentItems.run {
                    add(SpaceItem(40))
                    add(
                        StylishTextItem(
                            text = text,
                            textStyleRes = R.style.TextBody1,
                            textColorRes = R.color.brownTextColor
                        )
                    )
                }
            }


        contentItems.addAll(mainSectionFieldsState.items)

        // The main cost line needs both a sum and a server template; if either is null the line is
        // omitted while the section's fields still show.
        val mainStyledCosts = response.serviceField.main.text
        val mainSum = mainSectionFieldsState.sum

        if (mainSum != null && mainStyledCosts != null) {
            contentItems.apply {
                add(SpaceItem(24))
                add(
                    SectionCostItem(
                        text = mainStyledCosts.replace(SUM_PATTERN, toSum(mainSum))
                    )
                )
            }
        }

        contentItems.addAll(additionalSectionFieldsState.items)

        // The additional field may be absent, and then no cost line follows the secondary section
        // even when it has a sum.
        val additionalStyledCosts = response.serviceField.additional?.text
        val additionalSum = additionalSectionFieldsState.sum

        if (additionalSum != null && additionalStyledCosts != null) {
            contentItems.apply {
                add(SpaceItem(12))
                add(SectionCostItem(additionalStyledCosts.replace(SUM_PATTERN, toSum(additionalSum))))
            }
        }

        contentItems.addAll(filesState.items)

        // The content list always ends with spacing and a divider before the footer items are
        // appended.
        contentItems.apply {
            add(SpaceItem(40))
            add(DividerItem(R.drawable.divider_1dp))
        }

    }

    private fun populateItemFooterList(
        footerItems: MutableList<ViewType>,
        minCost: Double?,
        isMinCostReached: Boolean,
        totalCost: Double,
        fieldsState: SpecificFieldsState,
        consentsState: ConsentsState
    ) {
        // This checks only the main section's sum, while totalCost already includes the secondary
        // sum when both are present.
        if (isMinCostReached && fieldsState.sum != null) {
            // Yields null when the response has no payment template, so the spacing before it is
            // skipped as well.
            makeTotalCostArea(totalCost, response)?.let {
                footerItems.apply {
                    add(SpaceItem(24))
                    add(it)
                }
            }
        }

        // The total order item, when the main state supplies one, is shown whether or not the
        // minimum cost is reached.
        fieldsState.totalOrderItem?.let {
            footerItems.apply {
                add(SpaceItem(12))
                add(it)
            }
        }

        if (isMinCostReached) {
            footerItems.run {
                // The argument is evaluated before add, so the gap is 24 when neither the total
                // line nor the order item was added, otherwise 48.
                add(SpaceItem(if (footerItems.isEmpty()) 24 else 48))
                addAll(consentsState.items)
                add(SpaceItem(48))
                add(
                    SimpleButtonItem(
                        title = resources.getString(R.string.apply_order),
                        clickAction = orderClick,
                        colorRes = R.color.pear,
                        textColorRes = R.color.brownTextColor
                    )
                )
            }
        } else {
            // Reaching this branch means minCost was non-null, because a null minCost makes
            // isMinCostReached true, so the !! below cannot throw.
            footerItems.apply {
                add(SpaceItem(24))
                add(
                    MinimalCostItem(
                        text = resources.getString(
                            R.string.service_minimal_sum_pattern,
                            minCost!!.toRubWithOptionCents()
                        )
                    )
                )
            }
        }

        // Both branches end the footer with the same closing SpaceItem(24).
        footerItems.add(SpaceItem(24))
    }

    /**
     * The template is filled with the combined total of both sections, not only the main sum
     * checked by the caller.
     */
    private fun makeTotalCostArea(totalCost: Double, response: AdditionalServiceResponse): ViewType? {
        val payment = response.payment.text ?: return null
        return TotalCostItem(text = payment.replace(SUM_PATTERN, toSum(totalCost)))
    }

    private companion object {
        // Placeholder in the server texts that is replaced by the formatted sum
        const val SUM_PATTERN = "#SUM#"
    }
}
