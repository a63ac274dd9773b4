// Stand-in for Yandex MapKit (com.yandex.mapkit), which no registry serves: no tiles are drawn.
// The map keeps its camera position and placemarks and calls their tap listeners; only the members that the app calls.
package com.yandex.runtime.ui_view

import android.view.View

/**
 * A view drawn as a placemark's icon; cacheable as MapKit names it.
 */
class ViewProvider @JvmOverloads constructor(val view: View, val cacheable: Boolean = true)
