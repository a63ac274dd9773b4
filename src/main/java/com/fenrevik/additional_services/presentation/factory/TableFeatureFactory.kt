/*
 * Builds a new TableFeature for a TABLE section from the injected TableMapper.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.additional_services.presentation.feature.SpecificBaseFeature
import com.fenrevik.additional_services.presentation.feature.TableFeature
import com.fenrevik.additional_services.presentation.mapper.TableMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import javax.inject.Inject

class TableFeatureFactory @Inject constructor(
    private val mapper: TableMapper
) : SpecificFeatureFactory {
    override fun create(
        section: AdditionalServiceFieldsSection,
        defaultHeader: String
    ): SpecificBaseFeature {
        // Arguments are passed by position, with defaultHeader third after the mapper and the
        // section, unlike the named arguments in the other section factories.
        return TableFeature(mapper, section, defaultHeader)
    }
}
