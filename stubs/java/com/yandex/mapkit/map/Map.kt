// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation

class Map internal constructor() {

    /**
     * Told when a move has finished; moves here finish at once.
     */
    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    var cameraPosition: CameraPosition? = null
        private set

    val mapObjects = MapObjectCollection()

    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        this.cameraPosition = cameraPosition
        cameraCallback?.onMoveFinished(true)
    }
}
