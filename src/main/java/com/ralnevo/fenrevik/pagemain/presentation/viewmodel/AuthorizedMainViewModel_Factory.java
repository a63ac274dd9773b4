/*
 * Builds AuthorizedMainViewModel from eight providers: repositories for news, deals, flats,
 * settings and additional services, the main page mapper, an error handler and main-page analytic
 * events. Each get() reads all eight providers once, left to right, and passes the values
 * positionally to newInstance, which calls the constructor. Nothing is cached here, so each call
 * yields a new view model, and instances share dependencies only if their providers do. Compared
 * with GuestMainViewModel_Factory, it adds the deals, flats and additional-services repositories
 * and the analytics. It takes MainPageMapper instead of the guest mapper and has no residential
 * repository, region mapper or Settings.
 */
package com.ralnevo.fenrevik.pagemain.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagemain.analytics.MainAnalyticEvents;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.MainPageMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizedMainViewModel_Factory implements Factory<AuthorizedMainViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<FlatsRepository> flatsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This type comes from com.fenrevik.baseadditinalservices.data, outside the com.ralnevo.fenrevik
   * packages that every other dependency here is imported from.
   */
  private final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  /**
   * MainPageMapper itself depends on Resources and on news, deals group, flat and popular services
   * mappers, so this one provider can build a chain of objects when get() runs.
   */
  private final Provider<MainPageMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Main-page analytic events are a dependency only of the authorized view model; the guest
   * factory has no such provider.
   */
  private final Provider<MainAnalyticEvents> analyticEventsProvider;

  public AuthorizedMainViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<MainPageMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MainAnalyticEvents> analyticEventsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.flatsRepositoryProvider = flatsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public AuthorizedMainViewModel get() {
    // Providers are called in argument order. If one throws, the later ones are not called and no
    // view model is built.
    return newInstance(newsRepositoryProvider.get(), dealsRepositoryProvider.get(), flatsRepositoryProvider.get(), settingsRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), analyticEventsProvider.get());
  }

  public static AuthorizedMainViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<FlatsRepository> flatsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<MainPageMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MainAnalyticEvents> analyticEventsProvider) {
    return new AuthorizedMainViewModel_Factory(newsRepositoryProvider, dealsRepositoryProvider, flatsRepositoryProvider, settingsRepositoryProvider, additionalServicesRepositoryProvider, mapperProvider, errorHandlerProvider, analyticEventsProvider);
  }

  /**
   * All eight parameter types differ, so a constructor reorder not mirrored here fails to compile
   * rather than passing values to the wrong parameters.
   */
  public static AuthorizedMainViewModel newInstance(NewsRepository newsRepository, DealsRepository dealsRepository, FlatsRepository flatsRepository, SettingsRepository settingsRepository, AdditionalServicesRepository additionalServicesRepository, MainPageMapper mapper, ErrorHandler errorHandler, MainAnalyticEvents analyticEvents) {
    return new AuthorizedMainViewModel(newsRepository, dealsRepository, flatsRepository, settingsRepository, additionalServicesRepository, mapper, errorHandler, analyticEvents);
  }
}
