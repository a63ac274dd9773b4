/*
 * Turns service info into header view items through the injected mapper and publishes them as
 * header state.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.feature.Feature
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonItemsMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceInfo
import javax.inject.Inject

class HeaderFeature @Inject constructor(
    private val content: AdditionalServiceCommonItemsMapper,
) : Feature<HeaderState>() {

    fun apply(commonFields: AdditionalServiceInfo) {
        // Each call builds a fresh HeaderState from the mapper's output, with nothing kept from
        // earlier calls.
        setState(HeaderState(content.map(commonFields)))
    }
}
