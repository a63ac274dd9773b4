// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

data class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
