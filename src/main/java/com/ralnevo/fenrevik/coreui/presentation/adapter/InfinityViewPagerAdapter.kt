package com.ralnevo.fenrevik.coreui.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

/**
 * Endless pager: with more than one item the pages repeat, page p showing data[p % size].
 * Each page is a [Populatable] of String inflated from resourceId; a tap calls onItemClicked.
 */
class InfinityViewPagerAdapter(
    private val data: List<String>,
    @LayoutRes private val resourceId: Int,
    private val onItemClicked: () -> Unit = {}
) : PagerAdapter() {

    override fun getCount(): Int = if (data.size > 1) Int.MAX_VALUE else data.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(resourceId, container, false)
        (view as Populatable<String>).populate(data[position % data.size])
        view.setOnClickListener { onItemClicked() }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
