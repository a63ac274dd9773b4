/*
 * ViewPager whose content is rebuilt from the model: each populate creates a new pager adapter
 * over the model's objects, with a fixed page width fraction.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypePagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * Pages show a bit of the next one (page width 0.9).
 */
class ViewTypePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), Populatable<ViewTypePagerViewObject> {

    override fun populate(model: ViewTypePagerViewObject) {
        // A new adapter on each call drops the previous pages rather than updating them.
        adapter = ViewTypePagerAdapter(model.objects, PAGE_WIDTH)
    }

    private companion object {
        const val PAGE_WIDTH = 0.9f
    }
}
