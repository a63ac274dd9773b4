/*
 * Chooses the files feature for a files-info block by its active flag. Active blocks get a
 * FilesFeatureImpl wired with the context, mapper, repository and error handler. Inactive ones get
 * an inline FilesFeature that reports no files.
 */
package com.fenrevik.additional_services.presentation.factory

import android.content.Context
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.additional_services.presentation.feature.FilesFeature
import com.fenrevik.additional_services.presentation.feature.FilesFeatureImpl
import com.fenrevik.additional_services.presentation.feature.FilesFeatureState
import com.fenrevik.additional_services.presentation.mapper.FilesMapper
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFilesInfo
import javax.inject.Inject

class FilesFeatureFactory @Inject constructor(
    private val filesMapper: FilesMapper,
    private val context: Context,
    private val repository: AdditionalServicesRepository,
    private val errorHandler: ErrorHandler
) {
    fun create(filesInfo: AdditionalServiceFilesInfo): FilesFeature {
        return if (filesInfo.active) {
            FilesFeatureImpl(context, filesInfo, filesMapper, repository, errorHandler)
        } else {
            // This inactive stub receives none of the injected dependencies, and its getResult
            // returns an empty list whatever the user does.
            object : FilesFeature() {
                override fun getResult(): List<String> = emptyList()

                init {
                    // The state is set once at construction to a fresh FilesFeatureState.
                    setState(FilesFeatureState())
                }
            }
        }
    }
}
