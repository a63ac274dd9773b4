/*
 * Hands out ChecklistRequestFieldMapper objects through one shared factory; get and newInstance
 * both build a new mapper on every call, because the mapper needs no dependencies.
 */
package com.fenrevik.checklist.data.mapper;

import dagger.internal.Factory;

public final class ChecklistRequestFieldMapper_Factory implements Factory<ChecklistRequestFieldMapper> {
  @Override
  public ChecklistRequestFieldMapper get() {
    return newInstance();
  }

  public static ChecklistRequestFieldMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistRequestFieldMapper newInstance() {
    return new ChecklistRequestFieldMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChecklistRequestFieldMapper_Factory INSTANCE = new ChecklistRequestFieldMapper_Factory();
  }
}
