package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.AccordionFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.AccordionMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Builds an AccordionFeature for one section. defaultHeader is passed on as defaultHeader, so the
 * caller's header becomes the feature's sub-service name.
 */
class AccordionFeatureFactory @Inject constructor(
    private val mapper: AccordionMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return AccordionFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
