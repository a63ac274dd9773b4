/*
 * Shows a pageable set of photos from a PhotoPagerViewObject. Populate builds a new
 * InfinityViewPagerAdapter over the URL list using photo_item_view pages, then links the page
 * indicator to the same ViewPager.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.InfinityViewPagerAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.viewpager.InfinityViewPagerIndicator

class PhotoPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<PhotoPagerViewObject> {
    override fun populate(model: PhotoPagerViewObject) = with(model) {
        // The click lambda reads currentItem when the click happens, so the viewer gets the whole
        // list and the page that is visible at that moment.
        findViewById<ViewPager>(R.id.apartmentRendersViewPager).adapter = InfinityViewPagerAdapter(photoUrlList, R.layout.photo_item_view) {
            onClickAction(PhotoViewerObject(photoUrlList, findViewById<ViewPager>(R.id.apartmentRendersViewPager).currentItem))
        }
        // The indicator is given the real list size as its own argument, for example 3 for a list
        // of three URLs.
        findViewById<InfinityViewPagerIndicator>(R.id.apartmentRendersViewPagerIndicator)
            .setupWithViewPager(findViewById<ViewPager>(R.id.apartmentRendersViewPager), photoUrlList.size)
    }
}
