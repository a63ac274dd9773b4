/*
 * Assembles an AdditionalServiceViewModel from eleven dependencies: two String ids, a
 * SpecificFeatureFactoryProvider, the AdditionalServicesRepository, the header and common-fields
 * features, an ErrorHandler, Android Resources, the files and consents feature factories, and the
 * analytics events object. create() stores one provider per dependency. get() resolves all eleven
 * in constructor order and forwards them to newInstance, which calls the constructor. Nothing is
 * cached, so each get() yields a new view model and repeats every provider lookup.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import android.content.res.Resources;

import com.fenrevik.additional_services.analytics.AdditionalServiceAnalyticEvents;
import com.fenrevik.additional_services.presentation.factory.ConsentsFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.FilesFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.SpecificFeatureFactoryProvider;
import com.fenrevik.additional_services.presentation.feature.AdditionalServiceCommonFieldsFeature;
import com.fenrevik.additional_services.presentation.feature.HeaderFeature;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServiceViewModel_Factory implements Factory<AdditionalServiceViewModel> {
  /**
   * flatIdProvider and serviceIdProvider share the type Provider<String>, so the compiler cannot
   * catch them being swapped. Keeping flatId first and serviceId second in every signature is what
   * keeps the two ids apart.
   */
  private final Provider<String> flatIdProvider;

  private final Provider<String> serviceIdProvider;

  /**
   * Calling get() on this yields the SpecificFeatureFactoryProvider object itself, which is then
   * passed to the view model unchanged.
   */
  private final Provider<SpecificFeatureFactoryProvider> specificFeatureFactoryProviderProvider;

  private final Provider<AdditionalServicesRepository> repositoryProvider;

  private final Provider<HeaderFeature> headerFeatureProvider;

  private final Provider<AdditionalServiceCommonFieldsFeature> commonFieldsFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FilesFeatureFactory> filesFeatureFactoryProvider;

  private final Provider<ConsentsFeatureFactory> consentsFeatureFactoryProvider;

  private final Provider<AdditionalServiceAnalyticEvents> analyticEventsProvider;

  /**
   * Only stores the providers. None is asked for a value until get() runs, so building this
   * factory resolves no dependency.
   */
  public AdditionalServiceViewModel_Factory(Provider<String> flatIdProvider, Provider<String> serviceIdProvider, Provider<SpecificFeatureFactoryProvider> specificFeatureFactoryProviderProvider, Provider<AdditionalServicesRepository> repositoryProvider, Provider<HeaderFeature> headerFeatureProvider, Provider<AdditionalServiceCommonFieldsFeature> commonFieldsFeatureProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider, Provider<FilesFeatureFactory> filesFeatureFactoryProvider, Provider<ConsentsFeatureFactory> consentsFeatureFactoryProvider, Provider<AdditionalServiceAnalyticEvents> analyticEventsProvider) {
    this.flatIdProvider = flatIdProvider;
    this.serviceIdProvider = serviceIdProvider;
    this.specificFeatureFactoryProviderProvider = specificFeatureFactoryProviderProvider;
    this.repositoryProvider = repositoryProvider;
    this.headerFeatureProvider = headerFeatureProvider;
    this.commonFieldsFeatureProvider = commonFieldsFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.filesFeatureFactoryProvider = filesFeatureFactoryProvider;
    this.consentsFeatureFactoryProvider = consentsFeatureFactoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public AdditionalServiceViewModel get() {
    // Example: if the flat id provider returns "f1" and the service id provider returns "s1", the
    // view model is built with flatId "f1" and serviceId "s1". Passing the two providers to
    // create() in the other order would give it the ids reversed with no compile error.
    return newInstance(flatIdProvider.get(), serviceIdProvider.get(), specificFeatureFactoryProviderProvider.get(), repositoryProvider.get(), headerFeatureProvider.get(), commonFieldsFeatureProvider.get(), errorHandlerProvider.get(), resourcesProvider.get(), filesFeatureFactoryProvider.get(), consentsFeatureFactoryProvider.get(), analyticEventsProvider.get());
  }

  /**
   * The eleven providers must be given in the constructor's order. Apart from the two Strings,
   * each has a distinct type, so only the ids can be mixed up silently.
   */
  public static AdditionalServiceViewModel_Factory create(Provider<String> flatIdProvider, Provider<String> serviceIdProvider, Provider<SpecificFeatureFactoryProvider> specificFeatureFactoryProviderProvider, Provider<AdditionalServicesRepository> repositoryProvider, Provider<HeaderFeature> headerFeatureProvider, Provider<AdditionalServiceCommonFieldsFeature> commonFieldsFeatureProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider, Provider<FilesFeatureFactory> filesFeatureFactoryProvider, Provider<ConsentsFeatureFactory> consentsFeatureFactoryProvider, Provider<AdditionalServiceAnalyticEvents> analyticEventsProvider) {
    return new AdditionalServiceViewModel_Factory(flatIdProvider, serviceIdProvider, specificFeatureFactoryProviderProvider, repositoryProvider, headerFeatureProvider, commonFieldsFeatureProvider, errorHandlerProvider, resourcesProvider, filesFeatureFactoryProvider, consentsFeatureFactoryProvider, analyticEventsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. It uses
   * the same argument order as get().
   */
  public static AdditionalServiceViewModel newInstance(String flatId, String serviceId, SpecificFeatureFactoryProvider specificFeatureFactoryProvider, AdditionalServicesRepository repository, HeaderFeature headerFeature, AdditionalServiceCommonFieldsFeature commonFieldsFeature, ErrorHandler errorHandler, Resources resources, FilesFeatureFactory filesFeatureFactory, ConsentsFeatureFactory consentsFeatureFactory, AdditionalServiceAnalyticEvents analyticEvents) {
    return new AdditionalServiceViewModel(flatId, serviceId, specificFeatureFactoryProvider, repository, headerFeature, commonFieldsFeature, errorHandler, resources, filesFeatureFactory, consentsFeatureFactory, analyticEvents);
  }
}
