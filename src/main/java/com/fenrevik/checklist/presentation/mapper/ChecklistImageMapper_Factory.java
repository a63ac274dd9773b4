/*
 * Provides ChecklistImageMapper objects, which need no dependencies: create always returns the one
 * factory kept in InstanceHolder, while each get() builds a new mapper.
 */
package com.fenrevik.checklist.presentation.mapper;

import dagger.internal.Factory;

public final class ChecklistImageMapper_Factory implements Factory<ChecklistImageMapper> {
  @Override
  public ChecklistImageMapper get() {
    return newInstance();
  }

  public static ChecklistImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistImageMapper newInstance() {
    return new ChecklistImageMapper();
  }

  /**
   * The holder is initialised once, on the first create call, so that INSTANCE is built only when
   * it is needed.
   */
  private static final class InstanceHolder {
    private static final ChecklistImageMapper_Factory INSTANCE = new ChecklistImageMapper_Factory();
  }
}
