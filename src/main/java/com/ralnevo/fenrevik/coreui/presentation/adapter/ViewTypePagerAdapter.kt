/*
 * PagerAdapter for mixed pages. Each model picks its own layout, and the inflated root view
 * populates itself. models is a public var that the owner can replace before notifying.
 */
package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * One page per model, inflated from the model's layout; pageWidth is the page's share of the
 * pager's width.
 */
open class ViewTypePagerAdapter(
    var models: List<ViewType>,
    private val pageWidth: Float = 1f
) : PagerAdapter() {

    override fun getCount(): Int = models.size

    /**
     * With pageWidth 0.5, each page takes half the pager's width, so two pages show at once.
     */
    override fun getPageWidth(position: Int): Float = pageWidth

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages. Replacing models
     * and then notifying therefore redraws every page.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = models[position]
        val view = LayoutInflater.from(container.context).inflate(model.layoutId, container, false)
        (view as Populatable<ViewType>).populate(model)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
