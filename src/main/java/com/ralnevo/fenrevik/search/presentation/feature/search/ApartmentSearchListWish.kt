/*
 * Lists the user requests the feature accepts: new search params, or the next page.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

sealed class ApartmentSearchListWish {
    class ChangeParams(val userSearchParams: UserSearchParams) : ApartmentSearchListWish()

    object LoadMore : ApartmentSearchListWish()
}
