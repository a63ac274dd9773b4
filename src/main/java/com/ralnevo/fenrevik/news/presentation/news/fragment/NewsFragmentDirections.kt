/*
 * Supplies the navigation action from the news list to single news, with no arguments; only the
 * companion factory is usable.
 */
package com.ralnevo.fenrevik.news.presentation.news.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class NewsFragmentDirections private constructor() {
  companion object {
    fun actionNewsFragmentToSingleNews(): NavDirections = ActionOnlyNavDirections(R.id.actionNewsFragmentToSingleNews)
  }
}
