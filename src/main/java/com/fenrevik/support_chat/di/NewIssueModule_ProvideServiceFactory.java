/*
 * Supplies NewIssueService by passing a Retrofit from the injected provider to
 * NewIssueModule.provideService. The static provideService method does the same without a factory
 * instance.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.data.service.NewIssueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewIssueModule_ProvideServiceFactory implements Factory<NewIssueService> {
  private final NewIssueModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewIssueModule_ProvideServiceFactory(NewIssueModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewIssueService get() {
    // The Retrofit is fetched fresh on every get, and no service is cached here.
    return provideService(module, retrofitProvider.get());
  }

  public static NewIssueModule_ProvideServiceFactory create(NewIssueModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewIssueModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static NewIssueService provideService(NewIssueModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
