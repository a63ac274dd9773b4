/*
 * Exposes the ServiceCompanyDTO held by a ServiceCompanyShareDataModule as a Dagger Factory, so
 * the view model can receive it as a Provider. Each get() calls the module's
 * provideServiceCompany() again rather than keeping the first result.
 */
package com.ralnevo.fenrevik.servicecompany.di;

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceCompanyShareDataModule_ProvideServiceCompanyFactory implements Factory<ServiceCompanyDTO> {
  private final ServiceCompanyShareDataModule module;

  public ServiceCompanyShareDataModule_ProvideServiceCompanyFactory(
      ServiceCompanyShareDataModule module) {
    this.module = module;
  }

  @Override
  public ServiceCompanyDTO get() {
    return provideServiceCompany(module);
  }

  public static ServiceCompanyShareDataModule_ProvideServiceCompanyFactory create(
      ServiceCompanyShareDataModule module) {
    return new ServiceCompanyShareDataModule_ProvideServiceCompanyFactory(module);
  }

  public static ServiceCompanyDTO provideServiceCompany(ServiceCompanyShareDataModule instance) {
    // A null from the module throws here, so anything depending on this factory never receives a
    // null DTO.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceCompany());
  }
}
