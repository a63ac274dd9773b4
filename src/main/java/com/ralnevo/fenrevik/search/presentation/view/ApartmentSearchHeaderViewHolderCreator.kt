/*
 * Builds view holders for the header layout and hands them the two click callbacks given to the
 * constructor. The holder is an inner class, so setupActions can read the creator's callbacks and
 * copy them onto each bound ApartmentSearchHeaderView.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class ApartmentSearchHeaderViewHolderCreator(
    private val clickViewTypeAction: () -> Unit,
    private val clickParamsAction: () -> Unit
) : BaseViewHolderCreator(R.layout.apartment_search_header_view) {

    /**
     * Every holder made here shares this creator's single pair of callbacks.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> =
        ApartmentSearchHeaderViewHolder(view)

    inner class ApartmentSearchHeaderViewHolder(itemView: View) :
        BaseViewHolder<ApartmentSearchHeader, ApartmentSearchHeaderView>(itemView) {

        override fun setupActions(
            model: ApartmentSearchHeader,
            view: ApartmentSearchHeaderView
        ) {
            view.clickParamsAction = clickParamsAction
            view.clickViewTypeAction = clickViewTypeAction
        }
    }
}
