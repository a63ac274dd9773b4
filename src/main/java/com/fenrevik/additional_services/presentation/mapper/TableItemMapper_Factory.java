/*
 * Creates TableItemMapper objects with no arguments. create() returns one shared factory, and
 * get() returns a new mapper on every call.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class TableItemMapper_Factory implements Factory<TableItemMapper> {
  @Override
  public TableItemMapper get() {
    return newInstance();
  }

  public static TableItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TableItemMapper newInstance() {
    return new TableItemMapper();
  }

  private static final class InstanceHolder {
    private static final TableItemMapper_Factory INSTANCE = new TableItemMapper_Factory();
  }
}
