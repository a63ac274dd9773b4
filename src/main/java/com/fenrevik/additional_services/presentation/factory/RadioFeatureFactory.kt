/*
 * Turns a RADIO section into a RadioFeature built from the injected RadioMapper and the section.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.RadioFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.mapper.RadioMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

class RadioFeatureFactory @Inject constructor(
    private val mapper: RadioMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection, defaultHeader: String
    ): SpecificBaseFeature {
        // defaultHeader is dropped here: RadioFeature receives only the mapper and the section, so
        // the caller's header never reaches it.
        return RadioFeature(mapper, section)
    }
}
