/*
 * Builds a new MultiselectFeature for one section and hands it the injected MultiselectMapper as
 * contentMapper.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.MultiselectFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.MultiselectMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

/**
 * Both SELECT and MULTISELECT types resolve to this factory. defaultHeader becomes the feature's
 * defaultHeader.
 */
class MultiselectFeatureFactory @Inject constructor(
    private val mapper: MultiselectMapper
) : SpecificFeatureFactory {
    /**
     * This method never reads the section's type, so SELECT and MULTISELECT sections are built the
     * same way, and any difference between them is left to MultiselectFeature or its mapper.
     */
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return MultiselectFeature(
            contentMapper = mapper,
            section = section,
            defaultHeader = defaultHeader
        )
    }
}
