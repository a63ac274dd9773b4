/*
 * Keeps screen state and one-off actions for a service company screen built from an injected DTO.
 * On creation it maps the DTO into a screen object once and gives the mapper five click callbacks.
 * Each callback later publishes a new action that holds the clicked string in the matching field.
 * The document template callback also records an analytics event first.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.viewmodel

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.servicecompany.analytics.ServiceCompanyAnalyticEvents
import com.ralnevo.fenrevik.servicecompany.presentation.mapper.ServiceCompanyMapper

import javax.inject.Inject

internal class ServiceCompanyViewModel @Inject constructor(
    private val mapper: ServiceCompanyMapper,
    private val serviceCompany: ServiceCompanyDTO,
    private val analyticEvents: ServiceCompanyAnalyticEvents
) : MviViewModel<ServiceCompanyState, ServiceCompanyAction>() {

    /**
     * Because loading runs in init, the mapped state exists as soon as the view model is built.
     */
    init {
        loadData()
    }

    fun loadData() {
        _state.value = ServiceCompanyState.Data(
            mapper.map(
                source = serviceCompany,
                onDocTemplateClickAction = {
                    analyticEvents.trackDocClick()
                    _action.value = ServiceCompanyAction(openDocScreen = DataAction(it))
                },
                onSiteClickAction = {
                    _action.value = ServiceCompanyAction(openSiteScreen = DataAction(it))
                },
                onPhoneClickAction = {
                    _action.value = ServiceCompanyAction(openCallScreen = DataAction(it))
                },
                onAddressClickAction = {
                    _action.value = ServiceCompanyAction(openMapScreen = DataAction(it))
                },
                onMailClickAction = {
                    _action.value = ServiceCompanyAction(openMailScreen = DataAction(it))
                }
            )
        )
    }
}
