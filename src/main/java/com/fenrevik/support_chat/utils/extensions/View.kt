/*
 * Shortcut extensions that set a View's visibility; setVisible(false) uses GONE rather than
 * INVISIBLE, so the view gives up its layout space.
 */
package com.fenrevik.support_chat.utils.extensions

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE

}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}
