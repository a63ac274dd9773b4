/*
 * Creates a FileSystemUtils around a Context taken from the provider. create only stores the
 * provider, get asks it for the Context on each call, and each call returns a new instance.
 */
package com.fenrevik.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemUtils_Factory implements Factory<FileSystemUtils> {
  private final Provider<Context> contextProvider;

  public FileSystemUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystemUtils get() {
    return newInstance(contextProvider.get());
  }

  public static FileSystemUtils_Factory create(Provider<Context> contextProvider) {
    return new FileSystemUtils_Factory(contextProvider);
  }

  public static FileSystemUtils newInstance(Context context) {
    return new FileSystemUtils(context);
  }
}
