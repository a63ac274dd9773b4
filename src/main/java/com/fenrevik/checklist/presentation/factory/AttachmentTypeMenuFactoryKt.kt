/*
 * String ids tagging the camera and gallery attachment menu buttons.
 */
package com.fenrevik.checklist.presentation.factory

const val CAMERA_ID = "CAMERA_ID"
const val GALLERY_ID = "GALLERY_ID"
