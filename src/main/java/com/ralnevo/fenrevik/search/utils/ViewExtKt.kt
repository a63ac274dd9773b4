/*
 * Shows long Snackbars on a view for favourite and comparison changes. All four helpers go through
 * showSnackbar. Only the "added" helpers get a navigate button, which runs the caller's action.
 */
package com.ralnevo.fenrevik.search.utils

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.ralnevo.fenrevik.search.R

fun View.showAddedToFavouriteSnackbar(action: () -> Unit) {
    showSnackbar(R.string.flat_added_to_favourite, R.string.navigate_to) {
        action.invoke()
    }
}

fun View.showRemovedFromFavouriteSnackbar() {
    showSnackbar(R.string.flat_removed_from_favourite)
}

fun View.showAddedToComparisonSnackbar(action: () -> Unit) {
    showSnackbar(R.string.flat_added_to_comparison, R.string.navigate_to) {
        action.invoke()
    }
}

fun View.showRemovedFromComparisonSnackbar() {
    showSnackbar(R.string.flat_removed_from_comparison)
}

/**
 * A button is added only when actionText is given. A null actionClickAction still gives a button,
 * but tapping it does nothing.
 */
fun View.showSnackbar(@StringRes message: Int, @StringRes actionText: Int? = null, actionClickAction: (() -> Unit)? = null) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    actionText?.let {
        snackbar.setAction(it) { actionClickAction?.invoke() }
    }
    snackbar.show()
}
