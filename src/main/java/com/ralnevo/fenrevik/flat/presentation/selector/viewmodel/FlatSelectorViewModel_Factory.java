/*
 * Builds FlatSelectorViewModel objects from two providers, one for the content mapper and one for
 * the list of flats. get reads each provider on every call and passes the results, mapper first,
 * to newInstance. Each call therefore yields a new view model, with whatever mapper and list the
 * providers return at that moment.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel;
import com.ralnevo.fenrevik.flat.presentation.selector.mapper.FlatSelectorContentMapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FlatSelectorViewModel_Factory implements Factory<FlatSelectorViewModel> {
  private final Provider<FlatSelectorContentMapper> mapperProvider;

  private final Provider<List<FlatModel>> flatsProvider;

  public FlatSelectorViewModel_Factory(Provider<FlatSelectorContentMapper> mapperProvider,
      Provider<List<FlatModel>> flatsProvider) {
    this.mapperProvider = mapperProvider;
    this.flatsProvider = flatsProvider;
  }

  @Override
  public FlatSelectorViewModel get() {
    return newInstance(mapperProvider.get(), flatsProvider.get());
  }

  /**
   * This factory holds providers, so create makes a new factory on each call instead of sharing
   * one instance.
   */
  public static FlatSelectorViewModel_Factory create(
      Provider<FlatSelectorContentMapper> mapperProvider,
      Provider<List<FlatModel>> flatsProvider) {
    return new FlatSelectorViewModel_Factory(mapperProvider, flatsProvider);
  }

  public static FlatSelectorViewModel newInstance(FlatSelectorContentMapper mapper,
      List<FlatModel> flats) {
    return new FlatSelectorViewModel(mapper, flats);
  }
}
