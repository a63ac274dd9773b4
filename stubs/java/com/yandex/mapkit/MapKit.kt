// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit

class MapKit internal constructor() {

    /**
     * Whether any screen has started MapKit and not stopped it yet.
     */
    var isStarted = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }
}
