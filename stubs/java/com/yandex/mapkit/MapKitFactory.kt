// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.mapkit

import android.content.Context

object MapKitFactory {

    private var apiKey: String? = null
    private var instance: MapKit? = null

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    /**
     * Makes the instance that [getInstance] returns; later calls keep the first one.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (instance == null) instance = MapKit()
    }

    /**
     * The instance; as MapKit does once the API key is set, it is made on first use if no screen called [initialize].
     */
    @JvmStatic
    fun getInstance(): MapKit = instance ?: MapKit().also {
        checkNotNull(apiKey) { "MapKitFactory.setApiKey was not called" }
        instance = it
    }
}
