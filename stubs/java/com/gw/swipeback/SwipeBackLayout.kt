// Stand-in for the swipeback library (com.gw.swipeback), which no registry serves.
// A plain frame for the screen's content: the swipe-to-close gesture is not made; only what the app uses.
package com.gw.swipeback

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
