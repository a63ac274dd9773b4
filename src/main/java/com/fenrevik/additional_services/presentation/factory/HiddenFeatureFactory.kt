/*
 * Maps HIDDEN sections to a HiddenFeature built from the section alone. defaultHeader is accepted
 * to satisfy SpecificFeatureFactory but is not used, and the class has no injected dependencies.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.HiddenFeature
import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

class HiddenFeatureFactory @Inject constructor() : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        return HiddenFeature(section)
    }
}
