/*
 * Produces FlatInvoicesContentMapper instances, each wrapping a FlatInvoicesMapper fetched from
 * the held provider at the moment get() is called. Nothing is cached here, so each call yields a
 * new content mapper.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatInvoicesContentMapper_Factory implements Factory<FlatInvoicesContentMapper> {
  private final Provider<FlatInvoicesMapper> flatInvoicesMapperProvider;

  public FlatInvoicesContentMapper_Factory(Provider<FlatInvoicesMapper> flatInvoicesMapperProvider) {
    this.flatInvoicesMapperProvider = flatInvoicesMapperProvider;
  }

  @Override
  public FlatInvoicesContentMapper get() {
    return newInstance(flatInvoicesMapperProvider.get());
  }

  public static FlatInvoicesContentMapper_Factory create(
      Provider<FlatInvoicesMapper> flatInvoicesMapperProvider) {
    return new FlatInvoicesContentMapper_Factory(flatInvoicesMapperProvider);
  }

  // Static path for callers that already have the inner mapper in hand.
  public static FlatInvoicesContentMapper newInstance(FlatInvoicesMapper flatInvoicesMapper) {
    return new FlatInvoicesContentMapper(flatInvoicesMapper);
  }
}
