/*
 * Picks the SpecificFeatureFactory for a section's MainType. Each factory sits behind an injected
 * Provider, and get is called only on the provider that the type selects, so the other factories
 * are not requested on that call. Callers then invoke create on the returned factory.
 */
package com.fenrevik.additional_services.presentation.factory

import com.fenrevik.baseadditinalservices.data.model.service.MainType
import javax.inject.Inject
import javax.inject.Provider

class SpecificFeatureFactoryProvider @Inject constructor(
    private val multiselectProvider: Provider<MultiselectFeatureFactory>,
    private val hiddenProvider: Provider<HiddenFeatureFactory>,
    private val radioProvider: Provider<RadioFeatureFactory>,
    private val selectCheckboxProvider: Provider<SelectCheckboxFeatureFactory>,
    private val selectRadioProvider: Provider<SelectRadioFeatureFactory>,
    private val checkboxProvider: Provider<CheckboxFeatureFactory>,
    private val tableProvider: Provider<TableFeatureFactory>,
    private val accordionProvider: Provider<AccordionFeatureFactory>,
    private val emptyProvider: Provider<EmptyFeatureFactory>,
    private val marketProvider: Provider<MarketFeatureFactory>,
    private val selectAccordionProvider: Provider<SelectAccordionFeatureFactory>,
) {

    /**
     * A null type, or any MainType not listed here, falls through to emptyProvider. For example,
     * provideFactory(null) yields an EmptyFeatureFactory.
     */
    fun provideFactory(type: MainType?): SpecificFeatureFactory {
        val representationProvider = when (type) {
            MainType.HIDDEN -> hiddenProvider
            MainType.RADIO -> radioProvider
            // SELECT shares multiselectProvider with MULTISELECT below.
            MainType.SELECT -> multiselectProvider
            MainType.CHECKBOX_ON,
            MainType.CHECKBOX -> checkboxProvider

            MainType.ACCORDION -> accordionProvider
            MainType.MULTISELECT -> multiselectProvider
            MainType.SELECT_CHECKBOX -> selectCheckboxProvider
            MainType.SELECT_RADIO -> selectRadioProvider
            MainType.SELECT_ACCORDION -> selectAccordionProvider
            MainType.TABLE -> tableProvider
            MainType.MARKET -> marketProvider
            else -> emptyProvider
        }

        // Whether get returns a new or a reused factory depends on how each factory is scoped in
        // the injection setup.
        return representationProvider.get()
    }
}
