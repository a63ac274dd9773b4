/*
 * Builds LoginRouter objects for Dagger. Each get call pulls a BaseAppNavigator from the stored
 * provider and passes it to the constructor, while newInstance takes the navigator directly and
 * bypasses any provider.
 */
package com.ralnevo.fenrevik.login.router;

import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRouter_Factory implements Factory<LoginRouter> {
  private final Provider<BaseAppNavigator> baseAppNavigatorProvider;

  public LoginRouter_Factory(Provider<BaseAppNavigator> baseAppNavigatorProvider) {
    this.baseAppNavigatorProvider = baseAppNavigatorProvider;
  }

  @Override
  public LoginRouter get() {
    return newInstance(baseAppNavigatorProvider.get());
  }

  public static LoginRouter_Factory create(
      Provider<BaseAppNavigator> baseAppNavigatorProvider) {
    return new LoginRouter_Factory(baseAppNavigatorProvider);
  }

  public static LoginRouter newInstance(BaseAppNavigator baseAppNavigator) {
    return new LoginRouter(baseAppNavigator);
  }
}
