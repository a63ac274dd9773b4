/*
 * Assembles DealDetailsMapper for Dagger from Resources and five section mappers (useful, general,
 * renders, docs and inspection), each reached through its own provider kept since construction.
 * get resolves all six providers and passes the values to newInstance, which calls the
 * constructor; create wraps a set of providers in a new factory. Because the section mappers come
 * through providers, the bindings decide their scope, and so whether they are shared, not this
 * class.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsMapper_Factory implements Factory<DealDetailsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DealDetailsUsefulMapper> usefulMapperProvider;

  private final Provider<DealDetailsGeneralMapper> generalMapperProvider;

  private final Provider<DealDetailsRendersMapper> rendersMapperProvider;

  private final Provider<DealDetailsDocsMapper> docsMapperProvider;

  private final Provider<DealDetailsInspectionMapper> inspectionMapperProvider;

  /**
   * Providers are stored unresolved, so nothing is built until get.
   */
  public DealDetailsMapper_Factory(Provider<Resources> resourcesProvider, Provider<DealDetailsUsefulMapper> usefulMapperProvider, Provider<DealDetailsGeneralMapper> generalMapperProvider, Provider<DealDetailsRendersMapper> rendersMapperProvider, Provider<DealDetailsDocsMapper> docsMapperProvider, Provider<DealDetailsInspectionMapper> inspectionMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.usefulMapperProvider = usefulMapperProvider;
    this.generalMapperProvider = generalMapperProvider;
    this.rendersMapperProvider = rendersMapperProvider;
    this.docsMapperProvider = docsMapperProvider;
    this.inspectionMapperProvider = inspectionMapperProvider;
  }

  @Override
  public DealDetailsMapper get() {
    // On every call the providers are read left to right in constructor order, so a throwing
    // provider aborts the build before the mapper exists.
    return newInstance(resourcesProvider.get(), usefulMapperProvider.get(), generalMapperProvider.get(), rendersMapperProvider.get(), docsMapperProvider.get(), inspectionMapperProvider.get());
  }

  public static DealDetailsMapper_Factory create(Provider<Resources> resourcesProvider, Provider<DealDetailsUsefulMapper> usefulMapperProvider, Provider<DealDetailsGeneralMapper> generalMapperProvider, Provider<DealDetailsRendersMapper> rendersMapperProvider, Provider<DealDetailsDocsMapper> docsMapperProvider, Provider<DealDetailsInspectionMapper> inspectionMapperProvider) {
    return new DealDetailsMapper_Factory(resourcesProvider, usefulMapperProvider, generalMapperProvider, rendersMapperProvider, docsMapperProvider, inspectionMapperProvider);
  }

  /**
   * Lets callers that already hold every part build the mapper without providers.
   */
  public static DealDetailsMapper newInstance(Resources resources, DealDetailsUsefulMapper usefulMapper, DealDetailsGeneralMapper generalMapper, DealDetailsRendersMapper rendersMapper, DealDetailsDocsMapper docsMapper, DealDetailsInspectionMapper inspectionMapper) {
    return new DealDetailsMapper(resources, usefulMapper, generalMapper, rendersMapper, docsMapper, inspectionMapper);
  }
}
