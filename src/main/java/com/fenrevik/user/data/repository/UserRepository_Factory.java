/*
 * Builds a UserRepository from a UserService and a PushTokenRepository, each taken from its own
 * provider. create only stores the two providers, so nothing is resolved until get runs. get then
 * fetches both and passes them to newInstance, which calls the constructor.
 */
package com.fenrevik.user.data.repository;

import com.fenrevik.push.PushTokenRepository;
import com.fenrevik.user.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> serviceProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public UserRepository_Factory(Provider<UserService> serviceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new repository, and the service is fetched before the push token
    // repository.
    return newInstance(serviceProvider.get(), pushTokenRepositoryProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> serviceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new UserRepository_Factory(serviceProvider, pushTokenRepositoryProvider);
  }

  public static UserRepository newInstance(UserService service,
      PushTokenRepository pushTokenRepository) {
    return new UserRepository(service, pushTokenRepository);
  }
}
