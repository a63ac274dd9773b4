/*
 * Supplies LoginPhoneViewModel instances, which take no dependencies, through a single factory
 * object kept in InstanceHolder.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel;

import dagger.internal.Factory;

public final class LoginPhoneViewModel_Factory implements Factory<LoginPhoneViewModel> {
  @Override
  public LoginPhoneViewModel get() {
    return newInstance();
  }

  public static LoginPhoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPhoneViewModel newInstance() {
    return new LoginPhoneViewModel();
  }

  /**
   * The holder class is initialised on the first call to create, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final LoginPhoneViewModel_Factory INSTANCE = new LoginPhoneViewModel_Factory();
  }
}
