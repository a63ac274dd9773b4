package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.feature.Feature

/**
 * Subclasses return the chosen files as a list of strings.
 */
abstract class FilesFeature : Feature<FilesFeatureState>() {
    abstract fun getResult(): List<String>

    /**
     * Picked files come back through the picker's callback, so fragment results are ignored.
     */
    open fun onResult(bundle: Bundle, requestKey: String) {}
}
