/*
 * Turns residential complex models into big main-page list items, one per model and in the same
 * order. Each item gets a plural-formatted flat count and a click action bound to its own id.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.view.ResidentialBigItem
import javax.inject.Inject

class ResidentialBigItemMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        source: List<ResidentialModel>,
        onResidentialItemClickAction: (String) -> Unit
    ): List<ResidentialBigItem> {
        // Delegates each element to the private single-item overload, so an empty source gives an
        // empty list.
        return source.map { map(it, onResidentialItemClickAction) }
    }

    private fun map(
        source: ResidentialModel,
        onResidentialItemClickAction: (String) -> Unit
    ): ResidentialBigItem {
        // The count is passed twice: first to choose the locale's plural form, then as the format
        // argument. The lambda captures source.id, so the shared callback learns which item was
        // tapped.
        return ResidentialBigItem(
            id = source.id,
            name = source.name,
            flatsAvailableCount = resources.getQuantityString(
                R.plurals.available_flat_count,
                source.flatsAvailableCount,
                source.flatsAvailableCount
            ),
            imageUrl = source.imageUrl,
            onClickAction = { onResidentialItemClickAction(source.id) }
        )
    }
}
