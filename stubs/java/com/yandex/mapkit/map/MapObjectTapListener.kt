// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

fun interface MapObjectTapListener {
    /**
     * True when the tap is handled, so later listeners are not told.
     */
    fun onMapObjectTap(mapObject: PlacemarkMapObject, point: Point): Boolean
}
