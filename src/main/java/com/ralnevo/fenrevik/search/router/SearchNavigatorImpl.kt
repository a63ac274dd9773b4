/*
 * Implements the SearchNavigator interface by returning argument bundles for search module
 * screens. Code that only knows the interface can then open these screens without depending on
 * their fragment classes.
 */
package com.ralnevo.fenrevik.search.router

import android.os.Bundle

import com.ralnevo.fenrevik.core.navigator.SearchNavigator
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentDetailsFragment
import com.ralnevo.fenrevik.search.presentation.fragment.ApartmentSearchFragment
import com.ralnevo.fenrevik.search.presentation.fragment.SearchParamsFragment
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

import javax.inject.Inject

class SearchNavigatorImpl @Inject constructor() : SearchNavigator {
    override fun createSearchBundle(residentialId: String?): Bundle {
        // The residential id may be null and is passed through unchanged to the search fragment's
        // bundle builder.
        return ApartmentSearchFragment.createBundle(residentialId)
    }

    override fun createSearchParamsBundle(): Bundle {
        // Always builds from a fresh UserSearchParams, so this entry point opens the parameter
        // screen with default values, not the user's current ones.
        return SearchParamsFragment.createBundle(UserSearchParams())
    }

    override fun createApartmentDetailsBundle(id: String): Bundle {
        return ApartmentDetailsFragment.createBundle(id)
    }
}
