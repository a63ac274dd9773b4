/*
 * Card view that forwards clicks to onClickAction and shows up to three icons from a
 * SearchAllResidentialItem, one slot per icon in list order.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import kotlinx.android.synthetic.main.search_all_residential_item_view.view.*

class SearchAllResidentialItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr),Populatable<SearchAllResidentialItem>{

    // Must be set before a click, or the listener throws UninitializedPropertyAccessException.
    lateinit var onClickAction: () -> Unit
    override fun populate(model: SearchAllResidentialItem) {

        setOnClickListener{
            onClickAction.invoke()
        }

        // Every slot is hidden first so a reused card keeps no icons from an earlier model; an
        // empty list leaves all three hidden.
        residentialLogo1View.makeGone()
        residentialLogo2View.makeGone()
        residentialLogo3View.makeGone()

        // Icons map to slots by index, so two icons show slots 1 and 2 and leave slot 3 gone,
        // while indices above 2 match no branch and are dropped.
        model.icons.forEachIndexed { index, icon ->
            when(index){
                0->{
                    residentialLogo1View.makeVisible()
                    residentialLogo1View.load(icon)
                }
                1->{
                    residentialLogo2View.makeVisible()
                    residentialLogo2View.load(icon)
                }
                2->{
                    residentialLogo3View.makeVisible()
                    residentialLogo3View.load(icon)
                }
            }
        }

    }
}
