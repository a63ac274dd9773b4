/*
 * Event asking the view to open an image flow, carrying the callback that receives its activity
 * result.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class OpenImageEvent(
    val resultCallback: ActivityResultCallback<ActivityResult>,
) : ActionEvent()
