/*
 * Navigates from the my-news screen to a single news item through the Navigation component,
 * passing the news id in the bundle that MySingleNewsFragment builds.
 */
package com.ralnevo.fenrevik.news.routing

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MySingleNewsFragment

import javax.inject.Inject

public class MyNewsRouter @Inject constructor(

) : BaseRouter {

    fun openSingleNewsScreen(
        fragment: SimpleFragment,
        newsId: String
    ) {
        val bundle = MySingleNewsFragment.createBundle(newsId)
        // The action must exist from the fragment's current destination, or the Navigation
        // component throws.
        fragment.findNavController().navigate(R.id.actionMyNewsToSingleNews, bundle)
    }

}
