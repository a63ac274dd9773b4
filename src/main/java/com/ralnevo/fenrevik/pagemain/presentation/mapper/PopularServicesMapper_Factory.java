/*
 * Builds PopularServicesMapper from an Android Context provider, reading it anew on each get() and
 * constructing through newInstance. It receives the whole Context, unlike the sibling mappers that
 * take Resources.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PopularServicesMapper_Factory implements Factory<PopularServicesMapper> {
  private final Provider<Context> contextProvider;

  public PopularServicesMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PopularServicesMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PopularServicesMapper_Factory create(Provider<Context> contextProvider) {
    return new PopularServicesMapper_Factory(contextProvider);
  }

  /**
   * Passes the context as given, with no check.
   */
  public static PopularServicesMapper newInstance(Context context) {
    return new PopularServicesMapper(context);
  }
}
