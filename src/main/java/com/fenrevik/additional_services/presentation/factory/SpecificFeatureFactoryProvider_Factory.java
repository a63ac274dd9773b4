/*
 * Supplies SpecificFeatureFactoryProvider objects, each holding eleven providers, one per feature
 * factory type from multiselect through select-accordion. Unlike the single-mapper factories in
 * this package, get() never calls these providers; it passes the Provider objects themselves.
 * Building a SpecificFeatureFactoryProvider therefore creates none of the eleven feature
 * factories, and each one is resolved only when that object asks its provider.
 * ConsentsFeatureFactory and FilesFeatureFactory are not among the eleven.
 */
package com.fenrevik.additional_services.presentation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecificFeatureFactoryProvider_Factory implements Factory<SpecificFeatureFactoryProvider> {
  /**
   * Each field has a different Provider type, so the compiler rejects two swapped arguments in the
   * constructor, create() or newInstance().
   */
  private final Provider<MultiselectFeatureFactory> multiselectProvider;

  private final Provider<HiddenFeatureFactory> hiddenProvider;

  private final Provider<RadioFeatureFactory> radioProvider;

  private final Provider<SelectCheckboxFeatureFactory> selectCheckboxProvider;

  private final Provider<SelectRadioFeatureFactory> selectRadioProvider;

  private final Provider<CheckboxFeatureFactory> checkboxProvider;

  private final Provider<TableFeatureFactory> tableProvider;

  private final Provider<AccordionFeatureFactory> accordionProvider;

  private final Provider<EmptyFeatureFactory> emptyProvider;

  private final Provider<MarketFeatureFactory> marketProvider;

  private final Provider<SelectAccordionFeatureFactory> selectAccordionProvider;

  /**
   * Stores the eleven providers without calling them. A null argument is kept as given, since no
   * check is made here.
   */
  public SpecificFeatureFactoryProvider_Factory(
      Provider<MultiselectFeatureFactory> multiselectProvider,
      Provider<HiddenFeatureFactory> hiddenProvider, Provider<RadioFeatureFactory> radioProvider,
      Provider<SelectCheckboxFeatureFactory> selectCheckboxProvider,
      Provider<SelectRadioFeatureFactory> selectRadioProvider,
      Provider<CheckboxFeatureFactory> checkboxProvider, Provider<TableFeatureFactory> tableProvider,
      Provider<AccordionFeatureFactory> accordionProvider, Provider<EmptyFeatureFactory> emptyProvider,
      Provider<MarketFeatureFactory> marketProvider,
      Provider<SelectAccordionFeatureFactory> selectAccordionProvider) {
    this.multiselectProvider = multiselectProvider;
    this.hiddenProvider = hiddenProvider;
    this.radioProvider = radioProvider;
    this.selectCheckboxProvider = selectCheckboxProvider;
    this.selectRadioProvider = selectRadioProvider;
    this.checkboxProvider = checkboxProvider;
    this.tableProvider = tableProvider;
    this.accordionProvider = accordionProvider;
    this.emptyProvider = emptyProvider;
    this.marketProvider = marketProvider;
    this.selectAccordionProvider = selectAccordionProvider;
  }

  /**
   * Each call returns a new SpecificFeatureFactoryProvider, but all of them share this factory's
   * eleven providers, so any caching those providers do is shared too.
   */
  @Override
  public SpecificFeatureFactoryProvider get() {
    // Arguments are positional. Keep this order in step with the constructor's parameter list.
    return newInstance(multiselectProvider, hiddenProvider, radioProvider, selectCheckboxProvider, selectRadioProvider, checkboxProvider, tableProvider, accordionProvider, emptyProvider, marketProvider, selectAccordionProvider);
  }

  /**
   * Wraps the given providers in a new factory on every call, and the returned factories share the
   * providers passed in.
   */
  public static SpecificFeatureFactoryProvider_Factory create(
      Provider<MultiselectFeatureFactory> multiselectProvider,
      Provider<HiddenFeatureFactory> hiddenProvider, Provider<RadioFeatureFactory> radioProvider,
      Provider<SelectCheckboxFeatureFactory> selectCheckboxProvider,
      Provider<SelectRadioFeatureFactory> selectRadioProvider,
      Provider<CheckboxFeatureFactory> checkboxProvider, Provider<TableFeatureFactory> tableProvider,
      Provider<AccordionFeatureFactory> accordionProvider, Provider<EmptyFeatureFactory> emptyProvider,
      Provider<MarketFeatureFactory> marketProvider,
      Provider<SelectAccordionFeatureFactory> selectAccordionProvider) {
    return new SpecificFeatureFactoryProvider_Factory(multiselectProvider, hiddenProvider, radioProvider, selectCheckboxProvider, selectRadioProvider, checkboxProvider, tableProvider, accordionProvider, emptyProvider, marketProvider, selectAccordionProvider);
  }

  /**
   * Builds one SpecificFeatureFactoryProvider from the providers as given. get() delegates here,
   * so the providers stay unresolved on both paths.
   */
  public static SpecificFeatureFactoryProvider newInstance(
      Provider<MultiselectFeatureFactory> multiselectProvider,
      Provider<HiddenFeatureFactory> hiddenProvider, Provider<RadioFeatureFactory> radioProvider,
      Provider<SelectCheckboxFeatureFactory> selectCheckboxProvider,
      Provider<SelectRadioFeatureFactory> selectRadioProvider,
      Provider<CheckboxFeatureFactory> checkboxProvider, Provider<TableFeatureFactory> tableProvider,
      Provider<AccordionFeatureFactory> accordionProvider, Provider<EmptyFeatureFactory> emptyProvider,
      Provider<MarketFeatureFactory> marketProvider,
      Provider<SelectAccordionFeatureFactory> selectAccordionProvider) {
    return new SpecificFeatureFactoryProvider(multiselectProvider, hiddenProvider, radioProvider, selectCheckboxProvider, selectRadioProvider, checkboxProvider, tableProvider, accordionProvider, emptyProvider, marketProvider, selectAccordionProvider);
  }
}
