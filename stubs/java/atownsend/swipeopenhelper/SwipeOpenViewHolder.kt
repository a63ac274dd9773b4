// Stand-in for atownsend swipeopenhelper (not served): only the members the app calls.
package atownsend.swipeopenhelper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row whose swipe view slides aside to uncover hidden views at its start or end. */
interface SwipeOpenViewHolder {
    fun getSwipeView(): View

    fun getViewHolder(): RecyclerView.ViewHolder

    /** Width uncovered at the end side when the row opens by a swipe toward the start. */
    fun getEndHiddenViewSize(): Float

    /** Width uncovered at the start side when the row opens by a swipe toward the end. */
    fun getStartHiddenViewSize(): Float

    fun notifyStartOpen()

    fun notifyEndOpen()
}
