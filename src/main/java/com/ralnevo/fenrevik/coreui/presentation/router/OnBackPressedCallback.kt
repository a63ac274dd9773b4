/*
 * Back-press hook whose default implementation simply returns false.
 */
package com.ralnevo.fenrevik.coreui.presentation.router

interface OnBackPressedCallback {

    fun onBackPressed(): Boolean = false

}
