/*
 * Dagger factory for LoginRepositoryImpl. create() keeps the LoginService provider, and every
 * get() resolves it and constructs a new repository.
 */
package com.ralnevo.fenrevik.login.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginService> serviceProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<LoginService> serviceProvider) {
    return new LoginRepositoryImpl_Factory(serviceProvider);
  }

  public static LoginRepositoryImpl newInstance(LoginService service) {
    return new LoginRepositoryImpl(service);
  }
}
