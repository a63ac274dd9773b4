/*
 * Gson model for one camera feed with its stream, MJPEG and screenshot URLs. Only complex_name is
 * declared nullable, although Gson does not enforce Kotlin non-null types.
 */
package com.ralnevo.fenrevik.basedeals.residential.response

import com.google.gson.annotations.SerializedName

data class CameraModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("linia_number") val liniaNumber: String,
    @SerializedName("camera_stream") val cameraStreamUrl: String,
    @SerializedName("camera_mjpeg") val cameraMjpegUrl: String,
    @SerializedName("last_screenshot") val lastScreenshotUrl: String,
    @SerializedName("complex_name") val residentialName: String?
)
