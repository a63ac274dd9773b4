/*
 * Declares the picker request code, computed once when this file's class initializes.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.utils.randomRequestCode

private val PICKER_REQUEST_CODE = randomRequestCode()
