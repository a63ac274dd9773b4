/*
 * Builds the rows for picking houses inside the complexes already chosen. Without loaded complexes
 * it returns only the progress flag and error text. Otherwise it returns a space, a select-all row
 * and one block per selected complex. Each selected complex is matched by id to its loaded entry,
 * and makeComplex lists all houses of that entry, checking the ones in the selection.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.state.HouseSelectorViewState
import com.ralnevo.fenrevik.search.presentation.view.ComplexSelectorItem
import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItem
import javax.inject.Inject

class HouseSelectorViewStateMapper @Inject constructor(
    private val resources: Resources
) {

    fun apply(
        allId: String,
        selectedComplexes: List<SelectedComplex>,
        complexesState: LoadComplexesState
    ): HouseSelectorViewState {
        val complexes = complexesState.complexes ?: return HouseSelectorViewState(isProgressVisible = complexesState.isLoading, errorText = complexesState.error?.message)

        val viewItems = mutableListOf<ViewType>()
        // True only when every selected complex holds all of its loaded houses; an empty selection
        // yields true. first throws NoSuchElementException if a selected id is missing from the
        // loaded complexes.
        val isAllSelected = selectedComplexes.all {
            val complex = complexes.first { c -> c.id == it.id }
            it.houses.containsAll(complex.houses)
        }

        viewItems.add(SpaceItem(16))
        viewItems.add(
            ComplexSelectorItem(
                id = allId,
                title = resources.getString(R.string.select_all),
                isChecked = isAllSelected
            )
        )

        // Blocks follow the order of selectedComplexes, and loaded complexes that are not selected
        // get no block.
        val items =  selectedComplexes.flatMap { complex ->
            complexes.first { complex.id == it.id }.let {
                makeComplex(
                    id = it.id,
                    name = it.name,
                    allHouses = it.houses,
                    selectedHouses = complex.houses
                )
            }
        }

        viewItems.addAll(items)
        return HouseSelectorViewState(viewItems)
    }

    private fun makeComplex(
        id: String,
        name: String,
        allHouses: List<String>,
        selectedHouses: List<String>
    ): List<ViewType> {
        val region = mutableListOf<ViewType>()
        region.add(SpaceItem(12))
        region.add(
            StylishTextItem(
                text = name,
                textStyleRes = R.style.Heading3_Medium,
                textColorRes = R.color.deepDarkBlue
            )
        )
        region.add(SpaceItem(4))
        // Row ids join the complex id and the house name, so id "c1" and house "A" give "c1A";
        // groupId ties each house row to its complex.
        region.addAll(allHouses.map { house ->
            ParamsCheckboxItem(
                id = id+house,
                text = house,
                isChecked = selectedHouses.contains(house),
                groupId = id
            )
        })
        region.add(SpaceItem(20))
        return region
    }
}
