/*
 * Builds an ApartmentSearchListFeature from a page actor and an accumulator. The factory stores
 * two providers, and get() resolves both on every call and passes them to newInstance, which
 * constructs a new feature each time. create() and the public constructor make the same factory.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentSearchListFeature_Factory implements Factory<ApartmentSearchListFeature> {
  private final Provider<ApartmentSearchListPageActor> apartmentSearchListPageActorProvider;

  private final Provider<ApartmentSearchListAccumulator> accumulatorProvider;

  /**
   * Only stores the providers; neither is called until get() runs.
   */
  public ApartmentSearchListFeature_Factory(Provider<ApartmentSearchListPageActor> apartmentSearchListPageActorProvider,
      Provider<ApartmentSearchListAccumulator> accumulatorProvider) {
    this.apartmentSearchListPageActorProvider = apartmentSearchListPageActorProvider;
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public ApartmentSearchListFeature get() {
    // The page actor is asked for before the accumulator; if that first get() throws, the
    // accumulator is never requested. Whether features share an actor or an accumulator is decided
    // by the providers passed in, not here.
    return newInstance(apartmentSearchListPageActorProvider.get(), accumulatorProvider.get());
  }

  public static ApartmentSearchListFeature_Factory create(Provider<ApartmentSearchListPageActor> apartmentSearchListPageActorProvider,
      Provider<ApartmentSearchListAccumulator> accumulatorProvider) {
    return new ApartmentSearchListFeature_Factory(apartmentSearchListPageActorProvider, accumulatorProvider);
  }

  public static ApartmentSearchListFeature newInstance(ApartmentSearchListPageActor apartmentSearchListPageActor, ApartmentSearchListAccumulator accumulator) {
    return new ApartmentSearchListFeature(apartmentSearchListPageActor, accumulator);
  }
}
