/*
 * Creates TableMapper objects, each around a TableItemMapper pulled from the stored provider when
 * get() runs. newInstance passes that mapper straight to the constructor.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableMapper_Factory implements Factory<TableMapper> {
  private final Provider<TableItemMapper> tableItemMapperProvider;

  public TableMapper_Factory(Provider<TableItemMapper> tableItemMapperProvider) {
    this.tableItemMapperProvider = tableItemMapperProvider;
  }

  @Override
  public TableMapper get() {
    // The item mapper is resolved here, once per TableMapper built.
    return newInstance(tableItemMapperProvider.get());
  }

  public static TableMapper_Factory create(Provider<TableItemMapper> tableItemMapperProvider) {
    return new TableMapper_Factory(tableItemMapperProvider);
  }

  public static TableMapper newInstance(TableItemMapper tableItemMapper) {
    return new TableMapper(tableItemMapper);
  }
}
