/*
 * One-shot effects the apartment search presentation emits for the view to carry out once. Most
 * are navigation commands carrying an id, params or model; the rest close the screen, show an
 * error text or report a favourites or comparison change. The cases are plain classes and objects,
 * not data classes, so two instances with equal ids do not compare equal.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

sealed class ApartmentSearchViewEffect {
    class OpenApartmentScreen(val id: String) : ApartmentSearchViewEffect()
    class OpenComplexSelectorScreen(val id: String) : ApartmentSearchViewEffect()
    class OpenSearchParamsScreen(val params: UserSearchParams) : ApartmentSearchViewEffect()
    /**
     * Unlike the other open effects, this one carries the whole matrix model instead of an id,
     * together with an integer request code.
     */
    class OpenMatrixApartmentScreen(
        val apartment: ApartmentMatrixModel,
        val requestCode: Int
    ) : ApartmentSearchViewEffect()

    object OpenFavouritesScreen : ApartmentSearchViewEffect()
    object OpenComparisonScreen : ApartmentSearchViewEffect()
    object CloseScreen : ApartmentSearchViewEffect()
    class ShowErrorDialog(val text: String) : ApartmentSearchViewEffect()
    object FlatAddedToFavourite : ApartmentSearchViewEffect() {}
    object FlatRemovedFromFavourite : ApartmentSearchViewEffect() {}
    object FlatAddedToComparison : ApartmentSearchViewEffect() {}
    object FlatRemovedFromComparison : ApartmentSearchViewEffect() {}
}
