/*
 * Router mixin whose default back move calls the activity's onBackPressed.
 */
package com.ralnevo.fenrevik.coreui.presentation.router

import androidx.fragment.app.FragmentActivity

interface BaseRouter {

    fun moveToBack(activity: FragmentActivity) = activity.onBackPressed()

}
