/*
 * Supplies ChecklistAccumulator objects without dependencies: create always returns the one
 * factory kept in InstanceHolder, yet every get() or newInstance call constructs a new
 * ChecklistAccumulator.
 */
package com.fenrevik.checklist.presentation.mapper;

import dagger.internal.Factory;

public final class ChecklistAccumulator_Factory implements Factory<ChecklistAccumulator> {
  @Override
  public ChecklistAccumulator get() {
    return newInstance();
  }

  public static ChecklistAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistAccumulator newInstance() {
    return new ChecklistAccumulator();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and that happens once.
   */
  private static final class InstanceHolder {
    private static final ChecklistAccumulator_Factory INSTANCE = new ChecklistAccumulator_Factory();
  }
}
