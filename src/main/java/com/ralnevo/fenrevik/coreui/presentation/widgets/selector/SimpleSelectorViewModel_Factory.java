/*
 * Supplies SimpleSelectorViewModel instances that need no dependencies, so the factory holds no
 * state and one shared factory serves all callers.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector;

import dagger.internal.Factory;

public final class SimpleSelectorViewModel_Factory implements Factory<SimpleSelectorViewModel> {
  @Override
  public SimpleSelectorViewModel get() {
    return newInstance();
  }

  public static SimpleSelectorViewModel_Factory create() {
    // The holder class defers creating that shared factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static SimpleSelectorViewModel newInstance() {
    return new SimpleSelectorViewModel();
  }

  private static final class InstanceHolder {
    private static final SimpleSelectorViewModel_Factory INSTANCE = new SimpleSelectorViewModel_Factory();
  }
}
