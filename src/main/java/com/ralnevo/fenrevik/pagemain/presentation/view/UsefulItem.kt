/*
 * This is a plain class, not a data class, so two items are equal only when they are the same
 * instance.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import androidx.annotation.DrawableRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

class UsefulItem(val title: String, @DrawableRes val image: Int, val clickAction: (() -> Unit)? = null) :
    ViewType(R.layout.useful_item)
