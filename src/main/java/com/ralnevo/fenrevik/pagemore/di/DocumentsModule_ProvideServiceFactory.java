/*
 * Dagger factory that turns DocumentsModule.provideService into a Provider of DocumentsService,
 * drawing the Retrofit instance from the supplied provider each time.
 */
package com.ralnevo.fenrevik.pagemore.di;

import com.ralnevo.fenrevik.pagemore.data.service.DocumentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentsModule_ProvideServiceFactory implements Factory<DocumentsService> {
  private final DocumentsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DocumentsModule_ProvideServiceFactory(DocumentsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsService get() {
    // Asks for a fresh Retrofit and a new service on every call, since nothing here caches.
    return provideService(module, retrofitProvider.get());
  }

  public static DocumentsModule_ProvideServiceFactory create(DocumentsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DocumentsModule_ProvideServiceFactory(module, retrofitProvider);
  }

  // Static entry point used when the module method is called directly. It throws
  // NullPointerException if the module returns null.
  public static DocumentsService provideService(DocumentsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
