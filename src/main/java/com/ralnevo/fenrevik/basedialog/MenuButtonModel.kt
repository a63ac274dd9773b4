/*
 * A menu entry. It is Serializable so that MenuBottomDialog.createBundle can put it into a Bundle.
 */
package com.ralnevo.fenrevik.basedialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

data class MenuButtonModel(
    val id: String,
    val title: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val tintColor: Int,
) : Serializable
