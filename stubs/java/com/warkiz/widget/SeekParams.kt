// Stand-in for warkiz indicatorseekbar (not served): only the members the app calls.
package com.warkiz.widget

/** The state of a seek bar at one change. */
class SeekParams(
    @JvmField var progress: Int
)
