package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.SelectAccordionFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.SelectAccordionMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Builds a SelectAccordionFeature for the SELECT_ACCORDION type. defaultHeader is passed on as
 * defaultHeader, and each call returns a new instance.
 */
class SelectAccordionFeatureFactory @Inject constructor(
    private val mapper: SelectAccordionMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return SelectAccordionFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
