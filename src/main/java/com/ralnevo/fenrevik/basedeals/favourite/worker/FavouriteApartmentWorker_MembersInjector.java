/*
 * create keeps two providers, and each injectMembers call reads the repository provider, then the
 * service provider, and hands each value to its static setter.
 */
package com.ralnevo.fenrevik.basedeals.favourite.worker;

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteApartmentService;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the repository and service fields of an already constructed worker; those fields must stay
 * non-private, because they are assigned directly.
 */
public final class FavouriteApartmentWorker_MembersInjector implements MembersInjector<FavouriteApartmentWorker> {
  /**
   * Providers rather than values are kept, so the injector can exist before the repository and the
   * service do.
   */
  private final Provider<FavouriteRepository> repositoryProvider;

  private final Provider<FavouriteApartmentService> serviceProvider;

  public FavouriteApartmentWorker_MembersInjector(
      Provider<FavouriteRepository> repositoryProvider,
      Provider<FavouriteApartmentService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FavouriteApartmentWorker> create(
      Provider<FavouriteRepository> repositoryProvider,
      Provider<FavouriteApartmentService> serviceProvider) {
    return new FavouriteApartmentWorker_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FavouriteApartmentWorker instance) {
    // Values are fetched on each injection, so injecting two workers asks each provider twice.
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * The static setters let generated components inject one field on its own; neither checks for
   * null.
   */
  public static void injectRepository(FavouriteApartmentWorker instance,
      FavouriteRepository repository) {
    instance.repository = repository;
  }

  public static void injectService(FavouriteApartmentWorker instance,
      FavouriteApartmentService service) {
    instance.service = service;
  }
}
