/*
 * Supplies a ContentService by handing a Retrofit instance from its provider to
 * ContentDataModule.providesContentService. The factory keeps no instance, so each get() fetches
 * Retrofit and calls the module again.
 */
package com.ralnevo.fenrevik.basedeals.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentDataModule_ProvidesContentServiceFactory implements Factory<ContentService> {
  private final ContentDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentDataModule_ProvidesContentServiceFactory(ContentDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return providesContentService(module, retrofitProvider.get());
  }

  public static ContentDataModule_ProvidesContentServiceFactory create(ContentDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContentDataModule_ProvidesContentServiceFactory(module, retrofitProvider);
  }

  public static ContentService providesContentService(ContentDataModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null service from here.
    return Preconditions.checkNotNullFromProvides(instance.providesContentService(retrofit));
  }
}
