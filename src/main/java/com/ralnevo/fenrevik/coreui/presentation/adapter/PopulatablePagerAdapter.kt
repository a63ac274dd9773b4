/*
 * PagerAdapter whose page objects are the views themselves. instantiateItem inflates, fills and
 * attaches a view and returns it; isViewFromObject compares by identity; destroyItem detaches the
 * view.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * One page per item, each a view inflated from one layout that shows the item.
 */
class PopulatablePagerAdapter<T>(
    private val items: List<T>,
    @LayoutRes private val layoutId: Int
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        (view as Populatable<T>).populate(items[position])
        // The page must be attached to the container here, since the pager only receives the
        // returned view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
