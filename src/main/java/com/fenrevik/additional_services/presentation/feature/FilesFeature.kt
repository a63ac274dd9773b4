package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.feature.Feature

/**
 * Subclasses return the chosen files as a list of strings.
 */
internal abstract class FilesFeature : Feature<FilesFeatureState>() {
    abstract fun getResult(): List<String>
}
