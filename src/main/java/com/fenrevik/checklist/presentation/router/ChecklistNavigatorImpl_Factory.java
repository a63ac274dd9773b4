/*
 * Supplies ChecklistNavigatorImpl objects through a Dagger Factory that needs no inputs, so one
 * shared factory instance serves every caller while each get builds a fresh navigator.
 */
package com.fenrevik.checklist.presentation.router;

import dagger.internal.Factory;

public final class ChecklistNavigatorImpl_Factory implements Factory<ChecklistNavigatorImpl> {
  @Override
  public ChecklistNavigatorImpl get() {
    return newInstance();
  }

  public static ChecklistNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistNavigatorImpl newInstance() {
    return new ChecklistNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final ChecklistNavigatorImpl_Factory INSTANCE = new ChecklistNavigatorImpl_Factory();
  }
}
