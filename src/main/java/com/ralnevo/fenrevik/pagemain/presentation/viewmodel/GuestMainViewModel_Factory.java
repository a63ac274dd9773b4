/*
 * Builds GuestMainViewModel from seven providers: repositories for news, settings and residential
 * data, the guest main page mapper, a region mapper, the core Settings object and an error
 * handler. Each get() reads every provider once in declaration order and passes the values
 * positionally to newInstance, which calls the constructor, so each call gives a new view model.
 * SettingsRepository and Settings are passed as separate dependencies of different types.
 */
package com.ralnevo.fenrevik.pagemain.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.GuestMainPageMapper;
import com.ralnevo.fenrevik.pagemain.presentation.mapper.RegionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuestMainViewModel_Factory implements Factory<GuestMainViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Distinct from settingsProvider below: this one supplies the basedeals SettingsRepository and
   * the other the core Settings, and the constructor needs both.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ResidentialRepository> residentialRepositoryProvider;

  private final Provider<GuestMainPageMapper> mapperProvider;

  /**
   * RegionMapper's factory reuses one factory object but makes a new mapper on each get(), so
   * whether view models share a RegionMapper depends on this provider's binding.
   */
  private final Provider<RegionMapper> regionMapperProvider;

  /**
   * MainPageFragment also receives core Settings through its injector, so the fragment and this
   * view model hold the same object only if the binding is shared.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public GuestMainViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResidentialRepository> residentialRepositoryProvider,
      Provider<GuestMainPageMapper> mapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Settings> settingsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.residentialRepositoryProvider = residentialRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GuestMainViewModel get() {
    // Providers are called left to right; a throwing provider stops the remaining calls, and no
    // view model is created.
    return newInstance(newsRepositoryProvider.get(), settingsRepositoryProvider.get(), residentialRepositoryProvider.get(), mapperProvider.get(), regionMapperProvider.get(), settingsProvider.get(), errorHandlerProvider.get());
  }

  public static GuestMainViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResidentialRepository> residentialRepositoryProvider,
      Provider<GuestMainPageMapper> mapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Settings> settingsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GuestMainViewModel_Factory(newsRepositoryProvider, settingsRepositoryProvider, residentialRepositoryProvider, mapperProvider, regionMapperProvider, settingsProvider, errorHandlerProvider);
  }

  /**
   * As with the authorized factory, all seven parameter types differ, so a mismatched constructor
   * order fails to compile.
   */
  public static GuestMainViewModel newInstance(NewsRepository newsRepository, SettingsRepository settingsRepository, ResidentialRepository residentialRepository, GuestMainPageMapper mapper, RegionMapper regionMapper, Settings settings, ErrorHandler errorHandler) {
    return new GuestMainViewModel(newsRepository, settingsRepository, residentialRepository, mapper, regionMapper, settings, errorHandler);
  }
}
