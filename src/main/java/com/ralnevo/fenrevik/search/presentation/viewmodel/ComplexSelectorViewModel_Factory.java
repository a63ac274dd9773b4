/*
 * Builds ComplexSelectorViewModel from a list of selected complex strings, a SelectorFeature, a
 * LoadComplexesFeature and a ComplexSelectorViewStateMapper. get() resolves the four providers in
 * that order and hands the values to newInstance(), which calls the constructor. create() only
 * stores the providers.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SelectorFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.mapper.ComplexSelectorViewStateMapper;

import dagger.internal.Factory;

import java.util.List;
import javax.inject.Provider;

public final class ComplexSelectorViewModel_Factory implements Factory<ComplexSelectorViewModel> {
  /**
   * The selection is bound as List<String> and resolved on each get() call. The view model
   * receives whatever list the binding returns at that moment.
   */
  private final Provider<List<String>> selectedComplexesProvider;

  private final Provider<SelectorFeature> selectorFeatureProvider;

  private final Provider<LoadComplexesFeature> complexesFeatureProvider;

  /**
   * ComplexSelectorViewStateMapper_Factory fits this provider, since Dagger's Factory extends
   * Provider.
   */
  private final Provider<ComplexSelectorViewStateMapper> viewStateMapperProvider;

  public ComplexSelectorViewModel_Factory(Provider<List<String>> selectedComplexesProvider,
      Provider<SelectorFeature> selectorFeatureProvider,
      Provider<LoadComplexesFeature> complexesFeatureProvider,
      Provider<ComplexSelectorViewStateMapper> viewStateMapperProvider) {
    this.selectedComplexesProvider = selectedComplexesProvider;
    this.selectorFeatureProvider = selectorFeatureProvider;
    this.complexesFeatureProvider = complexesFeatureProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
  }

  @Override
  public ComplexSelectorViewModel get() {
    // Each call constructs a new view model; a null provider fails only here.
    return newInstance(selectedComplexesProvider.get(), selectorFeatureProvider.get(), complexesFeatureProvider.get(), viewStateMapperProvider.get());
  }

  public static ComplexSelectorViewModel_Factory create(Provider<List<String>> selectedComplexesProvider,
      Provider<SelectorFeature> selectorFeatureProvider,
      Provider<LoadComplexesFeature> complexesFeatureProvider,
      Provider<ComplexSelectorViewStateMapper> viewStateMapperProvider) {
    return new ComplexSelectorViewModel_Factory(selectedComplexesProvider, selectorFeatureProvider, complexesFeatureProvider, viewStateMapperProvider);
  }

  /**
   * Builds the view model directly from values already in hand, without touching any provider.
   */
  public static ComplexSelectorViewModel newInstance(List<String> selectedComplexes, SelectorFeature selectorFeature, LoadComplexesFeature complexesFeature, ComplexSelectorViewStateMapper viewStateMapper) {
    return new ComplexSelectorViewModel(selectedComplexes, selectorFeature, complexesFeature, viewStateMapper);
  }
}
