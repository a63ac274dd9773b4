/*
 * Turns the loaded complex list into single-choice selector rows grouped by region, marking the
 * complex whose id equals the selected id. While no list is loaded, the state carries only the
 * loading flag and error message.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.state.SingleComplexSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItem

import javax.inject.Inject

class SingleComplexSelectorViewStateMapper @Inject constructor() {

    fun apply(selectedComplex: String, complexesState: LoadComplexesState): SingleComplexSelectorViewState {
        // A null list gives the progress/error state; a loaded empty list gives an empty item
        // list.
        return complexesState.complexes?.let {
            val items = buildList<ViewType> {
                // groupBy keeps regions in order of first appearance, and each heading uses the
                // regionName of the group's first complex.
                it.groupBy { complex -> complex.region }
                    .map { (_, complexes) ->
                        addAll(makeRegion(complexes.first().regionName, complexes, selectedComplex))
                    }
            }
            SingleComplexSelectorViewState(items)
        } ?: SingleComplexSelectorViewState(isProgressVisible = complexesState.isLoading, errorText = complexesState.error?.message)

    }

    /**
     * Make [complexes]'s region
     * region name is [regionName]
     */
    private fun makeRegion(regionName: String, complexes: List<ResidentialModel>, selectedComplex: String): List<ViewType> {
        // A region block is a 12 space, a heading, a row plus divider per complex and a closing 16
        // space; two complexes give seven items.
        return buildList {
            add(SpaceItem(12))
            add(StylishTextItem(regionName, R.style.Heading3_Medium,  R.color.deepDarkBlue))
            addAll(
                complexes.flatMap { item ->
                    listOf<ViewType>(
                        ComplexSelectorItem(item.id, item.name, item.id == selectedComplex, item.address, true),
                        DividerItem(R.drawable.divider_horizontal_margin_16dp)
                    )
                }
            )
            add(SpaceItem(16))
        }
    }
}
