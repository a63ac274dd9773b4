// Stand-in for warkiz indicatorseekbar (not served): only the members the app calls.
package com.warkiz.widget

interface OnSeekChangeListener {
    /** Called on every progress change, by the user or by code. */
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}
