/*
 * Supplies ChecklistRouter objects to Dagger with no inputs: create hands out the single lazily
 * built factory, and each get or newInstance call constructs a separate router.
 */
package com.fenrevik.checklist.presentation.router;

import dagger.internal.Factory;

public final class ChecklistRouter_Factory implements Factory<ChecklistRouter> {
  @Override
  public ChecklistRouter get() {
    return newInstance();
  }

  public static ChecklistRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistRouter newInstance() {
    return new ChecklistRouter();
  }

  private static final class InstanceHolder {
    private static final ChecklistRouter_Factory INSTANCE = new ChecklistRouter_Factory();
  }
}
