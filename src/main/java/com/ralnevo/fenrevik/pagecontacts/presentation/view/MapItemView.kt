/*
 * Shows a static map as a list row, centred on one coordinate and marked with a single custom
 * placemark. Inflation makes the map non-interactive, and populate moves the camera and rebuilds
 * the markers. Attaching to a window calls onStart and detaching calls onStop, so the map runs
 * only while the view is on screen.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.util.AttributeSet

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.widgets.MarkerView
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider

class MapItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr), Populatable<MapItem> {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipped under the layout editor preview.
        if (!isInEditMode) {
            setNoninteractive(true)
        }
    }

    override fun populate(model: MapItem) {
        val point = Point(model.lat, model.lng)
        // The camera is set to zoom 14 with no azimuth and no tilt, using a smooth animation of
        // duration 0.
        map.move(
                CameraPosition(point, CAMERA_ZOOM, CAMERA_AZIMUTH, CAMERA_TILT),
                Animation(Animation.Type.SMOOTH, 0f),
                null
        )
        // Clearing first keeps a recycled row from piling up markers left by earlier bindings.
        map.mapObjects.clear()
        val customMarker = map.mapObjects.addPlacemark(point)
        val markerView = MarkerView(context)
        // The placemark draws a freshly built MarkerView in place of a default icon.
        customMarker.setView(ViewProvider(markerView, true))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()
    }

}

private const val CAMERA_ZOOM = 14f
private const val CAMERA_AZIMUTH = 0f
private const val CAMERA_TILT = 0f
