/*
 * Turns ChecklistModule.provideService into a provider of ChecklistService that gets its Retrofit
 * from another provider. Each get fetches a Retrofit and passes it, with the stored module, to the
 * static provideService.
 */
package com.fenrevik.checklist.di;

import com.fenrevik.checklist.data.service.ChecklistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChecklistModule_ProvideServiceFactory implements Factory<ChecklistService> {
  private final ChecklistModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChecklistModule_ProvideServiceFactory(ChecklistModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChecklistService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ChecklistModule_ProvideServiceFactory create(ChecklistModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChecklistModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static ChecklistService provideService(ChecklistModule instance, Retrofit retrofit) {
    // If the module method returns null, this fails with a NullPointerException, so the null never
    // reaches ChecklistRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
