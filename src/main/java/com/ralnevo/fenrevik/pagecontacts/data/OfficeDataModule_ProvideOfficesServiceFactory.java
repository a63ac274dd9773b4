/*
 * Adapts the provideOfficesService method of an OfficeDataModule to Dagger's Factory interface,
 * yielding a ContactsService built from a Retrofit instance. get takes Retrofit from its provider
 * on every call and delegates to the static helper, which calls the module method.
 */
package com.ralnevo.fenrevik.pagecontacts.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OfficeDataModule_ProvideOfficesServiceFactory implements Factory<ContactsService> {
  private final OfficeDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfficeDataModule_ProvideOfficesServiceFactory(OfficeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsService get() {
    return provideOfficesService(module, retrofitProvider.get());
  }

  public static OfficeDataModule_ProvideOfficesServiceFactory create(OfficeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OfficeDataModule_ProvideOfficesServiceFactory(module, retrofitProvider);
  }

  public static ContactsService provideOfficesService(OfficeDataModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws right away instead of passing null on to the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideOfficesService(retrofit));
  }
}
