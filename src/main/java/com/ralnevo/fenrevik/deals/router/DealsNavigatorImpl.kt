package com.ralnevo.fenrevik.deals.router

import android.os.Bundle

import com.ralnevo.fenrevik.core.navigator.DealsNavigator
import com.ralnevo.fenrevik.deals.presentation.fragment.DealDetailsFragment

import javax.inject.Inject

/**
 * Implementation of [DealsNavigator] to build arguments for the deal details screen.
 */
class DealsNavigatorImpl @Inject constructor() : DealsNavigator {
    /**
     * Delegates to the fragment's own bundle factory, so the argument keys stay defined in one
     * place.
     */
    override fun createDealDetailsBundle(dealId: Long, isShare: Boolean): Bundle {
        return DealDetailsFragment.createBundle(dealId, isShare)
    }
}
