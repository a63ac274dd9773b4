// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.ui_view.ViewProvider

class PlacemarkMapObject internal constructor(val geometry: Point) {

    private val tapListeners = mutableListOf<MapObjectTapListener>()

    var view: ViewProvider? = null
        private set

    fun setView(view: ViewProvider) {
        this.view = view
    }

    fun addTapListener(listener: MapObjectTapListener) {
        tapListeners.add(listener)
    }

    /**
     * A tap on this placemark: its listeners are told in order until one handles it.
     */
    fun tap(): Boolean = tapListeners.any { it.onMapObjectTap(this, geometry) }
}
