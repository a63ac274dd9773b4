/*
 * Builds ServiceCompanyViewModel from a ServiceCompanyMapper, a ServiceCompanyDTO and
 * ServiceCompanyAnalyticEvents. get() resolves the three providers in that order and passes them
 * to newInstance(), which calls the constructor. create() only stores the providers in a new
 * factory.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.viewmodel;

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO;
import com.ralnevo.fenrevik.servicecompany.analytics.ServiceCompanyAnalyticEvents;
import com.ralnevo.fenrevik.servicecompany.presentation.mapper.ServiceCompanyMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceCompanyViewModel_Factory implements Factory<ServiceCompanyViewModel> {
  private final Provider<ServiceCompanyMapper> mapperProvider;

  /**
   * The company data itself is injected as a DTO. Each get() builds a view model around whatever
   * ServiceCompanyDTO the binding supplies at that moment.
   */
  private final Provider<ServiceCompanyDTO> serviceCompanyProvider;

  private final Provider<ServiceCompanyAnalyticEvents> analyticEventsProvider;

  /**
   * Stores the providers without reading them.
   */
  public ServiceCompanyViewModel_Factory(Provider<ServiceCompanyMapper> mapperProvider, Provider<ServiceCompanyDTO> serviceCompanyProvider, Provider<ServiceCompanyAnalyticEvents> analyticEventsProvider) {
    this.mapperProvider = mapperProvider;
    this.serviceCompanyProvider = serviceCompanyProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ServiceCompanyViewModel get() {
    // Each call returns a new view model; a null provider fails here with a NullPointerException.
    return newInstance(mapperProvider.get(), serviceCompanyProvider.get(), analyticEventsProvider.get());
  }

  public static ServiceCompanyViewModel_Factory create(Provider<ServiceCompanyMapper> mapperProvider, Provider<ServiceCompanyDTO> serviceCompanyProvider, Provider<ServiceCompanyAnalyticEvents> analyticEventsProvider) {
    return new ServiceCompanyViewModel_Factory(mapperProvider, serviceCompanyProvider, analyticEventsProvider);
  }

  public static ServiceCompanyViewModel newInstance(ServiceCompanyMapper mapper, ServiceCompanyDTO serviceCompany, ServiceCompanyAnalyticEvents analyticEvents) {
    return new ServiceCompanyViewModel(mapper, serviceCompany, analyticEvents);
  }
}
