/*
 * Builds navigation directions for a single action from my-news to single-news, carrying no
 * arguments.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class MyNewsFragmentDirections private constructor() {
    companion object {
        fun actionMyNewsToSingleNews(): NavDirections = ActionOnlyNavDirections(R.id.actionMyNewsToSingleNews)
    }
}
