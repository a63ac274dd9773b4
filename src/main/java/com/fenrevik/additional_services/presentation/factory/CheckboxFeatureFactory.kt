package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.CheckboxFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.CheckboxMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Serves both CHECKBOX and CHECKBOX_ON types. Each create call builds a new CheckboxFeature with
 * defaultHeader as its defaultHeader.
 */
class CheckboxFeatureFactory @Inject constructor(
    private val mapper: CheckboxMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return CheckboxFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
