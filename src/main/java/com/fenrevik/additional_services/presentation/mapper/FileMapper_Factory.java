/*
 * Creates FileMapper objects without arguments. Every create() call shares one lazily made factory
 * instance.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class FileMapper_Factory implements Factory<FileMapper> {
  @Override
  public FileMapper get() {
    return newInstance();
  }

  public static FileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileMapper newInstance() {
    return new FileMapper();
  }

  private static final class InstanceHolder {
    private static final FileMapper_Factory INSTANCE = new FileMapper_Factory();
  }
}
