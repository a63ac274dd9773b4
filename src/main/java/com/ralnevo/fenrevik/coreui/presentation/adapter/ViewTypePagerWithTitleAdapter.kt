package com.ralnevo.fenrevik.coreui.presentation.adapter

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * [ViewTypePagerAdapter] whose pages have titles (for a TabLayout).
 */
class ViewTypePagerWithTitleAdapter(
    private val pages: List<Pair<CharSequence, ViewType>>
) : ViewTypePagerAdapter(pages.map { it.second }) {

    override fun getPageTitle(position: Int): CharSequence = pages[position].first
}
