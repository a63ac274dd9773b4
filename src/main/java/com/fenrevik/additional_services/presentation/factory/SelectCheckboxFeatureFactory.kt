package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.SelectCheckboxFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.SelectCheckboxMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Builds a SelectCheckboxFeature for one section. defaultHeader is passed on as defaultHeader,
 * and each call returns a new instance.
 */
class SelectCheckboxFeatureFactory @Inject constructor(
    private val mapper: SelectCheckboxMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return SelectCheckboxFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
