/*
 * Displays a WrapImageItem as a bare image view whose picture comes from the shared load helper.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load

class WrapImageItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Populatable<WrapImageItem> {

    override fun populate(model: WrapImageItem) {
        // Each bind starts a new load from the item's path. Nothing else about the view is reset
        // here.
        load(model.path)
    }
}
