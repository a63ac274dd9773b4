/*
 * Supplies LoginNavigatorImpl objects through Dagger's Factory interface, making a new one on
 * every get call from a single shared factory that its holder class creates lazily.
 */
package com.ralnevo.fenrevik.login.router;

import dagger.internal.Factory;

public final class LoginNavigatorImpl_Factory implements Factory<LoginNavigatorImpl> {
  @Override
  public LoginNavigatorImpl get() {
    return newInstance();
  }

  public static LoginNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginNavigatorImpl newInstance() {
    return new LoginNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final LoginNavigatorImpl_Factory INSTANCE = new LoginNavigatorImpl_Factory();
  }
}
