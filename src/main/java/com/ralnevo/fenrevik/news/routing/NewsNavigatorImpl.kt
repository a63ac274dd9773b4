/*
 * Implements NewsNavigator by delegating each bundle request to the createBundle of the matching
 * fragment, so code that sees only NewsNavigator can build arguments for these screens.
 */
package com.ralnevo.fenrevik.news.routing

import android.os.Bundle

import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MyNewsFragment
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MySingleNewsFragment
import com.ralnevo.fenrevik.news.presentation.news.fragment.SingleNewsFragment
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.SinglePromotionFragment

import javax.inject.Inject

class NewsNavigatorImpl @Inject constructor() : NewsNavigator {
    override fun createSingleNewsBundle(id: String): Bundle = SingleNewsFragment.createBundle(id)

    override fun createSinglePromotionBundle(id: String): Bundle = SinglePromotionFragment.createBundle(id)

    /**
     * The only builder that takes a Long flat id instead of a String id.
     */
    override fun createMyNewsBundle(flatId: Long): Bundle = MyNewsFragment.createBundle(flatId)

    override fun createMySingleNewsBundle(id: String): Bundle = MySingleNewsFragment.createBundle(id)

}
