// Stand-in for the stories library (com.teresaholfeld.stories), which no registry serves.
// A row of segments, one a story page, filled in turn every story duration; only the members that the app calls.
package com.teresaholfeld.stories

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Told when a segment ends by itself or by skip (onNext), on reverse (onPrev) and after the last one (onComplete).
     */
    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: StoriesListener? = null
    private var duration = 0L
    private var count = 0
    private var current = -1

    private val segmentEnd = Runnable { next() }

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(storiesCount: Int) {
        handler.removeCallbacks(segmentEnd)
        removeAllViews()
        count = storiesCount
        current = -1
        repeat(storiesCount) {
            addView(
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1 },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            )
        }
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    fun setStoryDuration(duration: Long) {
        this.duration = duration
    }

    fun startStories() {
        if (count > 0) start(0)
    }

    /**
     * Ends the running segment at once and moves on as if it had run out.
     */
    fun skip() {
        if (current in 0 until count) next()
    }

    /**
     * Goes back to the previous segment (or restarts the first one).
     */
    fun reverse() {
        if (current !in 0 until count) return
        val previous = (current - 1).coerceAtLeast(0)
        setFilled(current, false)
        setFilled(previous, false)
        start(previous)
        listener?.onPrev()
    }

    fun destroy() {
        handler.removeCallbacks(segmentEnd)
        current = -1
    }

    private fun start(index: Int) {
        handler.removeCallbacks(segmentEnd)
        current = index
        handler.postDelayed(segmentEnd, duration)
    }

    private fun next() {
        setFilled(current, true)
        if (current + 1 < count) {
            start(current + 1)
            listener?.onNext()
        } else {
            handler.removeCallbacks(segmentEnd)
            current = -1
            listener?.onComplete()
        }
    }

    private fun setFilled(index: Int, filled: Boolean) {
        (getChildAt(index) as? ProgressBar)?.progress = if (filled) 1 else 0
    }
}
