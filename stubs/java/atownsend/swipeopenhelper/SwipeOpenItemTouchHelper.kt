// Stand-in for atownsend swipeopenhelper (not served): only the members the app calls.
package atownsend.swipeopenhelper

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Slides the swipe view of a [SwipeOpenViewHolder] row with a horizontal drag, in the directions the
 * callback allows; released past half of the hidden width it stays open, otherwise it closes.
 */
class SwipeOpenItemTouchHelper(private val callback: Callback) : RecyclerView.OnItemTouchListener {

    private var recyclerView: RecyclerView? = null
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragged: SwipeOpenViewHolder? = null
    private var dragging = false

    /** The rows now open, by adapter position. */
    private val openPositions = mutableSetOf<Int>()

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnItemTouchListener(this)
        this.recyclerView = recyclerView
        recyclerView ?: return
        touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        recyclerView.addOnItemTouchListener(this)
    }

    fun closeAllOpenPositions() {
        val recyclerView = recyclerView ?: return
        openPositions.toList().forEach { position ->
            (recyclerView.findViewHolderForAdapterPosition(position) as? SwipeOpenViewHolder)
                ?.getSwipeView()?.translationX = 0f
        }
        openPositions.clear()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                dragged = rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildViewHolder(it) } as? SwipeOpenViewHolder
                startTranslation = dragged?.getSwipeView()?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                if (dragged != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY) && allowed(rv, dx)) {
                    dragging = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val holder = dragged ?: return
        val view = holder.getSwipeView()
        val translation = (startTranslation + e.x - downX)
            .coerceIn(-allowedWidth(rv, holder, ItemTouchHelper.START), allowedWidth(rv, holder, ItemTouchHelper.END))
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> view.translationX = translation
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val position = holder.getViewHolder().adapterPosition
                // In this stub the row jumps straight to its open or closed offset when the finger
                // lifts, with no settle animation, whereas the library's helper, built on
                // ItemTouchHelper, animates the row into place.
                view.translationX = when {
                    translation < 0 && -translation > holder.getEndHiddenViewSize() / 2 -> {
                        holder.notifyEndOpen()
                        -holder.getEndHiddenViewSize()
                    }
                    translation > 0 && translation > holder.getStartHiddenViewSize() / 2 -> {
                        holder.notifyStartOpen()
                        holder.getStartHiddenViewSize()
                    }
                    else -> 0f
                }
                if (view.translationX != 0f) openPositions.add(position) else openPositions.remove(position)
                dragging = false
                dragged = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private fun allowed(rv: RecyclerView, dx: Float): Boolean {
        val holder = dragged ?: return false
        return allowedWidth(rv, holder, if (dx < 0) ItemTouchHelper.START else ItemTouchHelper.END) > 0 ||
            startTranslation != 0f
    }

    /** The hidden width a swipe toward [direction] may uncover; 0 when the callback forbids it. */
    private fun allowedWidth(rv: RecyclerView, holder: SwipeOpenViewHolder, direction: Int): Float {
        val swipeDirs = callback.getMovementFlags(rv, holder.getViewHolder()) shr 8 and 0xff
        return when {
            swipeDirs and direction == 0 -> 0f
            direction == ItemTouchHelper.START -> holder.getEndHiddenViewSize()
            else -> holder.getStartHiddenViewSize()
        }
    }

    abstract class Callback {
        /** Drag directions in the low byte, swipe directions in the second byte. */
        abstract fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

        companion object {
            @JvmStatic
            fun makeMovementFlags(dragFlags: Int, swipeFlags: Int): Int = dragFlags or (swipeFlags shl 8)
        }
    }

    /** Allows swipes toward [defaultSwipeDirs] on every row unless [getSwipeDirs] says otherwise. */
    abstract class SimpleCallback(private val defaultSwipeDirs: Int) : Callback() {

        open fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = defaultSwipeDirs

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(0, getSwipeDirs(recyclerView, viewHolder))
    }

    companion object {
        const val START = ItemTouchHelper.START
        const val END = ItemTouchHelper.END
    }
}
