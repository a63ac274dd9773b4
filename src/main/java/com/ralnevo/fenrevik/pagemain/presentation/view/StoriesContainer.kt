/*
 * Shows one story as a series of pages in a single StoryPageView. The page list and the current
 * index are state shared by populate, nextPage and prevPage, so populate must run first. It shows
 * page 0 and wires the left and right tap zones to onPartClickAction with true and false.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryItem
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryPageItem

class StoriesContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Populatable<StoryItem> {


    /**
     * The index ranges from -1 to pages.size. Either end value marks a step past the first or last
     * page.
     */
    private var currentPage = -1
    private var pages: List<StoryPageItem> = emptyList()

    override fun populate(model: StoryItem) {
        pages = model.pages
        firstPage()
        findViewById<View>(R.id.leftPartView).setOnClickListener {
            model.onPartClickAction.invoke(true)
        }
        findViewById<View>(R.id.rightPartView).setOnClickListener {
            model.onPartClickAction.invoke(false)
        }
    }

    /**
     * This reads pages[0], so populate needs a story with at least one page.
     */
    private fun firstPage(): Boolean {
        currentPage = 0
        findViewById<StoryPageView>(R.id.storyPageView).populate(pages[currentPage])
        return true
    }


    /**
     * Example with three pages: starting at page 0, calls show page 1, then page 2, then return
     * false with the index parked at 3. A later prevPage therefore shows page 2 again.
     */
    fun nextPage(): Boolean {
        if (++currentPage >= pages.size) {
            currentPage = pages.size
            return false
        }
        findViewById<StoryPageView>(R.id.storyPageView).populate(pages[currentPage])
        return true
    }

    /**
     * This mirrors nextPage. From page 0 it returns false with the index at -1, and the next
     * nextPage shows page 0.
     */
    fun prevPage(): Boolean {
        if (--currentPage < 0) {
            currentPage = -1
            return false
        }
        findViewById<StoryPageView>(R.id.storyPageView).populate(pages[currentPage])
        return true
    }
}
