/*
 * Builds HouseSelectorViewModel from a list of SelectedComplex values, a SelectorHouseFeature, a
 * LoadComplexesFeature and a HouseSelectorViewStateMapper. get() resolves the four providers in
 * that order and passes the values to newInstance(), the only place the constructor is called.
 * create() just wraps the providers in a new factory.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.houseselector.SelectorHouseFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.mapper.HouseSelectorViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex;

import dagger.internal.Factory;

import java.util.List;
import javax.inject.Provider;

public final class HouseSelectorViewModel_Factory implements Factory<HouseSelectorViewModel> {
  /**
   * ComplexSelectorViewModel_Factory takes List<String>, but the selection here is a list of
   * SelectedComplex objects. The two factories therefore need different bindings.
   */
  private final Provider<List<SelectedComplex>> selectedComplexesProvider;

  private final Provider<SelectorHouseFeature> selectorFeatureProvider;

  private final Provider<LoadComplexesFeature> complexesFeatureProvider;

  /**
   * HouseSelectorViewStateMapper_Factory fits here because Dagger's Factory extends Provider. Each
   * resolution through it builds a new mapper from Resources.
   */
  private final Provider<HouseSelectorViewStateMapper> viewStateMapperProvider;

  public HouseSelectorViewModel_Factory(Provider<List<SelectedComplex>> selectedComplexesProvider,
      Provider<SelectorHouseFeature> selectorFeatureProvider,
      Provider<LoadComplexesFeature> complexesFeatureProvider,
      Provider<HouseSelectorViewStateMapper> viewStateMapperProvider) {
    this.selectedComplexesProvider = selectedComplexesProvider;
    this.selectorFeatureProvider = selectorFeatureProvider;
    this.complexesFeatureProvider = complexesFeatureProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
  }

  @Override
  public HouseSelectorViewModel get() {
    // Every call yields a new view model, built with the list the provider returns at that moment.
    return newInstance(selectedComplexesProvider.get(), selectorFeatureProvider.get(), complexesFeatureProvider.get(), viewStateMapperProvider.get());
  }

  public static HouseSelectorViewModel_Factory create(Provider<List<SelectedComplex>> selectedComplexesProvider,
      Provider<SelectorHouseFeature> selectorFeatureProvider,
      Provider<LoadComplexesFeature> complexesFeatureProvider,
      Provider<HouseSelectorViewStateMapper> viewStateMapperProvider) {
    return new HouseSelectorViewModel_Factory(selectedComplexesProvider, selectorFeatureProvider, complexesFeatureProvider, viewStateMapperProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold all four values.
   */
  public static HouseSelectorViewModel newInstance(List<SelectedComplex> selectedComplexes, SelectorHouseFeature selectorFeature, LoadComplexesFeature complexesFeature, HouseSelectorViewStateMapper viewStateMapper) {
    return new HouseSelectorViewModel(selectedComplexes, selectorFeature, complexesFeature, viewStateMapper);
  }
}
