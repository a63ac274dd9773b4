/*
 * Builds a ViewerItemMapper from an Android Context obtained from the held provider at each get()
 * call. Every call therefore yields a new mapper bound to whatever Context the provider returns at
 * that moment.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewerItemMapper_Factory implements Factory<ViewerItemMapper> {
  private final Provider<Context> contextProvider;

  public ViewerItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewerItemMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ViewerItemMapper_Factory create(Provider<Context> contextProvider) {
    return new ViewerItemMapper_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context, bypassing the provider.
  public static ViewerItemMapper newInstance(Context context) {
    return new ViewerItemMapper(context);
  }
}
