/*
 * A latitude and longitude pair; being Serializable, it fits in a Bundle.
 */
package com.ralnevo.fenrevik.core.model

import java.io.Serializable

data class LatitudeLongitude(
    val latitude: Double,
    val longitude: Double
) : Serializable
