/*
 * Navigates from the news list to a single news item and opens a share dialog for a URL from a
 * fragment.
 */
package com.ralnevo.fenrevik.news.routing

import androidx.navigation.fragment.findNavController

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openShareDialog
import com.ralnevo.fenrevik.news.R
import com.ralnevo.fenrevik.news.presentation.news.fragment.SingleNewsFragment

import javax.inject.Inject

public class NewsRouter @Inject constructor(
) : BaseRouter {

    fun showSingleNewsScreen(
        fragment: SimpleFragment,
        id: String
    ) {
        val bundle = SingleNewsFragment.createBundle(id)
        fragment.findNavController().navigate(R.id.actionNewsFragmentToSingleNews, bundle)
    }

    /**
     * Inside with(fragment), this one-argument call resolves to the imported fragment extension,
     * not to this two-argument method.
     */
    fun openShareDialog(fragment:SimpleFragment, url:String) = with(fragment){
        openShareDialog(url)
    }
}
