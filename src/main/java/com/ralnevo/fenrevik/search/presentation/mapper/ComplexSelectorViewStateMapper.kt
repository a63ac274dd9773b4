/*
 * Builds the rows for a complex picker from a loading state. While no complexes are loaded it
 * returns only the progress flag and error text. Otherwise it returns a leading space, a
 * select-all row keyed by allId, then one block per region. apply drives the flow and calls
 * makeRegion once per region group, reading the selection from the list of chosen complex ids.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.state.ComplexSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItem
import javax.inject.Inject

class ComplexSelectorViewStateMapper @Inject constructor(
    private val resources: Resources
) {

    fun apply(
        allId: String,
        selectedComplexes: List<String>,
        complexesState: LoadComplexesState
    ): ComplexSelectorViewState {
        // A null complexes list returns early, so loading and error states never carry view items.
        val complexes = complexesState.complexes ?: return ComplexSelectorViewState(isProgressVisible = complexesState.isLoading, errorText = complexesState.error?.message)

        val viewItems = mutableListOf<ViewType>()

        val allComplexesIds = complexes.map { it.id }

        viewItems.add(SpaceItem(16))
        // Checked only when every loaded id is in the selection; an empty complexes list makes
        // containsAll true, so the row shows as checked.
        viewItems.add(
            ComplexSelectorItem(
                id = allId,
                title = resources.getString(R.string.select_all),
                isChecked = selectedComplexes.containsAll(allComplexesIds)
            )
        )

        // groupBy keeps regions in order of first appearance and never yields an empty group, so
        // first() cannot fail; the heading uses the first complex's regionName.
        val items = complexes.groupBy { complex ->
            complex.region
        }.flatMap { entry ->
            makeRegion(
                regionName = entry.value.first().regionName,
                complexes = entry.value,
                selectedComplexes = selectedComplexes
            )
        }

        viewItems.addAll(items)

        return ComplexSelectorViewState(viewItems)
    }

    private fun makeRegion(
        regionName: String,
        complexes: List<ResidentialModel>,
        selectedComplexes: List<String>
    ): List<ViewType> {
        val region = mutableListOf<ViewType>()
        region.add(SpaceItem(12))
        region.add(
            StylishTextItem(
                text = regionName,
                textStyleRes = R.style.Heading3_Medium,
                textColorRes = R.color.deepDarkBlue
            )
        )
        // Each complex yields two rows, its checkbox and a divider, so three complexes add six
        // rows between the heading and the trailing space.
        region.addAll(complexes.flatMap { complex ->
            listOf(
                ComplexSelectorItem(
                    id = complex.id,
                    title = complex.name,
                    isChecked = selectedComplexes.contains(complex.id),
                    subtitle = complex.address
                ),
                DividerItem(R.drawable.divider_horizontal_margin_16dp)
            )
        })
        region.add(SpaceItem(16))
        return region
    }
}
