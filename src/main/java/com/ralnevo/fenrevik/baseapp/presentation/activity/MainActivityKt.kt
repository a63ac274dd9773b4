/*
 * Lets callers show or hide a single bottom-navigation menu item, looked up by its id.
 */
@file:JvmName("MainActivityKt")

package com.ralnevo.fenrevik.baseapp.presentation.activity

import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView

internal fun BottomNavigationView.setItemVisible(@IdRes id: Int, isVisible: Boolean) {
    menu.findItem(id).isVisible = isVisible
}
