/*
 * Wires together the objects for the service company screen. A Builder collects a
 * ServiceCompanyShareDataModule and an AppProvider. The constructor chains providers for
 * resources, mapper, company DTO, analytics tracker, analytic events and view model, and inject()
 * fills a ServiceCompanyFragment's fields from them. App-wide objects come from AppProvider
 * through two small adapter providers, and the view model provider reaches the fragment wrapped in
 * a ViewModelFactory. No provider here is scoped or cached, so every lookup builds its objects
 * again.
 */
package com.ralnevo.fenrevik.servicecompany.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.servicecompany.analytics.ServiceCompanyAnalyticEvents;
import com.ralnevo.fenrevik.servicecompany.analytics.ServiceCompanyAnalyticEvents_Factory;
import com.ralnevo.fenrevik.servicecompany.presentation.fragment.ServiceCompanyFragment;
import com.ralnevo.fenrevik.servicecompany.presentation.fragment.ServiceCompanyFragment_MembersInjector;
import com.ralnevo.fenrevik.servicecompany.presentation.mapper.ServiceCompanyMapper;
import com.ralnevo.fenrevik.servicecompany.presentation.mapper.ServiceCompanyMapper_Factory;
import com.ralnevo.fenrevik.servicecompany.presentation.viewmodel.ServiceCompanyViewModel;
import com.ralnevo.fenrevik.servicecompany.presentation.viewmodel.ServiceCompanyViewModel_Factory;
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceCompanyComponent implements ServiceCompanyComponent {
  private final DaggerServiceCompanyComponent serviceCompanyComponent;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ServiceCompanyMapper> serviceCompanyMapperProvider;

  private Provider<ServiceCompanyDTO> provideServiceCompanyProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<ServiceCompanyAnalyticEvents> serviceCompanyAnalyticEventsProvider;

  private Provider<ServiceCompanyViewModel> serviceCompanyViewModelProvider;

  private final AppProvider appProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or AppProvider.
   */
  private DaggerServiceCompanyComponent(
      ServiceCompanyShareDataModule serviceCompanyShareDataModuleParam,
      AppProvider appProviderParam) {
    this.serviceCompanyComponent = this;
    this.appProvider = appProviderParam;
    // The provider chain is built once here and reused by every later inject() call on this
    // component.
    initialize(serviceCompanyShareDataModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new Settings on every call from the app context. A null context throws here with
   * Dagger's component null check instead of reaching Settings.
   */
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * Each injection gets its own ViewModelFactory, but all of them wrap the same
   * serviceCompanyViewModelProvider, so view models always come from one provider chain.
   */
  private ViewModelFactory<ServiceCompanyViewModel> viewModelFactoryOfServiceCompanyViewModel() {
    return new ViewModelFactory<ServiceCompanyViewModel>(serviceCompanyViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ServiceCompanyShareDataModule serviceCompanyShareDataModuleParam,
      final AppProvider appProviderParam) {
    // Order matters: each create() call takes providers assigned on earlier lines, so moving a
    // line above its inputs would wire a null provider into the chain.
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.serviceCompanyMapperProvider = ServiceCompanyMapper_Factory.create(provideResourcesProvider);
    this.provideServiceCompanyProvider = ServiceCompanyShareDataModule_ProvideServiceCompanyFactory.create(serviceCompanyShareDataModuleParam);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    this.serviceCompanyAnalyticEventsProvider = ServiceCompanyAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // Nothing is resolved yet. AppProvider and the module are only called when a view model is
    // requested, and each request builds a fresh mapper and events object and reads the DTO again.
    this.serviceCompanyViewModelProvider = ServiceCompanyViewModel_Factory.create(serviceCompanyMapperProvider, provideServiceCompanyProvider, serviceCompanyAnalyticEventsProvider);
  }

  @Override
  public void inject(ServiceCompanyFragment fragment) {
    injectServiceCompanyFragment(fragment);
  }

  private ServiceCompanyFragment injectServiceCompanyFragment(ServiceCompanyFragment instance) {
    // The tracker is read straight from AppProvider rather than through
    // provideAnalyticsTrackerProvider. Both paths end in provideAnalyticsTracker() with the same
    // null check.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ServiceCompanyFragment_MembersInjector.injectSettings(instance, settings());
    // The router has no dependencies and is constructed fresh for each injected fragment.
    ServiceCompanyFragment_MembersInjector.injectRouter(instance, new ServiceCompanyRouter());
    ServiceCompanyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfServiceCompanyViewModel());
    return instance;
  }

  public static final class Builder {
    private ServiceCompanyShareDataModule serviceCompanyShareDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder serviceCompanyShareDataModule(
        ServiceCompanyShareDataModule serviceCompanyShareDataModule) {
      this.serviceCompanyShareDataModule = Preconditions.checkNotNull(serviceCompanyShareDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Throws with the missing class named if either setter was never called. The setters
     * themselves reject null at once, so a partly filled Builder fails at build time rather than
     * later.
     */
    public ServiceCompanyComponent build() {
      Preconditions.checkBuilderRequirement(serviceCompanyShareDataModule, ServiceCompanyShareDataModule.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerServiceCompanyComponent(serviceCompanyShareDataModule, appProvider);
    }
  }

  /**
   * Adapts AppProvider.provideResources() to a Provider, so the call is deferred until a mapper is
   * built and is repeated each time.
   */
  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }

  /**
   * Lets the analytic events factory read the tracker from AppProvider lazily, with a null check
   * on every get().
   */
  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppProvider appProvider;

    AnalyticsTrackerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker());
    }
  }
}
