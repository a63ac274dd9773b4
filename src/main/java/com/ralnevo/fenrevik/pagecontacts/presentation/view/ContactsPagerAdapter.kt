/*
 * Drives a fixed two-page pager in which each page is a newly inflated RecyclerView bound to one
 * of two long-lived adapters. Position 0 gets saleOfficesAdapter, position 1 gets servicesAdapter,
 * and titles come from matching string resources. Callers fill the adapters directly, so a page
 * rebuilt after destroyItem shows the same data.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.pagecontacts.R

class ContactsPagerAdapter(
        private val context: Context
) : PagerAdapter() {

    val saleOfficesAdapter = ViewTypesAdapter()
    val servicesAdapter = ViewTypesAdapter()

    override fun getCount(): Int = 2

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough to
     * match them.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = LayoutInflater
                .from(container.context)
                .inflate(R.layout.page_recycler_view, container, false) as RecyclerView

        // getCount caps positions at 2, so the throwing branch is reached only if a caller goes
        // outside that range.
        pageView.adapter = when (position) {
            0 -> saleOfficesAdapter
            1 -> servicesAdapter
            else -> throw IllegalAccessException()
        }
        // The view was inflated with attachToRoot false, so it must be added to the container here
        // before being returned.
        container.addView(pageView)
        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.sale_offices_tab_title)
            1 -> context.getString(R.string.services_tab_title)
            else -> throw IllegalAccessException()
        }
    }

}
