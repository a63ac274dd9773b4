/*
 * Supplies AttachmentService to Dagger's object graph: get takes a Retrofit from retrofitProvider
 * and hands it to AttachmentModule.provideService, and the static provideService rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.fenrevik.attachment.di;

import com.fenrevik.attachment.data.AttachmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttachmentModule_ProvideServiceFactory implements Factory<AttachmentService> {
  private final AttachmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AttachmentModule_ProvideServiceFactory(AttachmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentService get() {
    // get keeps no instance of its own, so each call asks retrofitProvider and the module again.
    return provideService(module, retrofitProvider.get());
  }

  public static AttachmentModule_ProvideServiceFactory create(AttachmentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AttachmentModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static AttachmentService provideService(AttachmentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
