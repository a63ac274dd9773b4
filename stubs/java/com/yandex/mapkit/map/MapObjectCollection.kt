// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class MapObjectCollection internal constructor() {

    private val placemarks = mutableListOf<PlacemarkMapObject>()

    val placemarkList: List<PlacemarkMapObject>
        get() = placemarks

    fun addPlacemark(point: Point): PlacemarkMapObject = PlacemarkMapObject(point).also { placemarks.add(it) }

    fun clear() = placemarks.clear()
}
