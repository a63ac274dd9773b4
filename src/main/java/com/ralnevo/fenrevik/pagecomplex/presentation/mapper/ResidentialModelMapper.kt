/*
 * Turns the list of residential complexes into the list screen state: a search-all header item
 * followed by one ResidentialItem per complex, in input order. The class is itself a function from
 * the model list to the state, so it can be passed wherever such a mapping is expected.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.pagecomplex.R
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesState
import com.ralnevo.fenrevik.pagecomplex.presentation.view.ResidentialItem
import com.ralnevo.fenrevik.pagecomplex.presentation.view.SearchAllResidentialItem
import javax.inject.Inject

/**
 * Fixed id of the search-all header item at the top of the list.
 */
const val TOP_ID: String = "TOP_ID"

class ResidentialModelMapper @Inject constructor(
    private val resources: Resources
) : (List<ResidentialModel>) -> ResidentialComplexesState {

    override fun invoke(complexes: List<ResidentialModel>): ResidentialComplexesState {
        // Picks up to three logo URLs at random, so the header can differ between calls with the
        // same input. With fewer than three complexes all of their logos are used, and an empty
        // input gives an empty logo list but still a header.
        val logoUrls = complexes
            .map { it.logoUrl }
            .shuffled()
            .take(3)

        val headerViewObject = listOf(
            SearchAllResidentialItem(TOP_ID, logoUrls)
        )
        return ResidentialComplexesState(
            headerViewObject + complexes.map { map(it) }
        )
    }

    private fun map(source: ResidentialModel): ResidentialItem {
        // minPrice is divided by one million before formatting, so the string shows the price in
        // millions. The available flat count both selects the plural form and fills the format
        // argument.
        return ResidentialItem(
            id = source.id,
            name = source.name,
            slogan = source.slogan,
            logoUrl = source.logoUrl,
            minPrice = resources.getString(R.string.flats_price_from, (source.minPrice / 1_000_000).toDouble()),
            flatsAvailableCount = resources.getQuantityString(
                R.plurals.available_flat_count,
                source.flatsAvailableCount,
                source.flatsAvailableCount
            ),
            imageUrl = source.imageUrl
        )
    }
}
