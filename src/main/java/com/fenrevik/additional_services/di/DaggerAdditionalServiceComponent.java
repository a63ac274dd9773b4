/*
 * Assembles the object graph for an additional-service screen and injects it into an
 * AdditionalServiceFragment. The Builder collects an AppProvider, a flat id, a service id and an
 * optional category, and build() creates the component. The constructor runs initialize(), which
 * chains Provider objects from the AppProvider through mappers and feature factories into one
 * provider for AdditionalServiceViewModel. inject() then gives the fragment an analytics tracker,
 * a router and a ViewModelFactory wrapping that provider. Every Provider field is set during
 * construction, so initialize() must finish before inject() or any get() reads them.
 */
package com.fenrevik.additional_services.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.core.permission.ResultApiWrapper;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.analytics.AdditionalServiceAnalyticEvents;
import com.fenrevik.additional_services.analytics.AdditionalServiceAnalyticEvents_Factory;
import com.fenrevik.additional_services.presentation.factory.AccordionFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.AccordionFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.CheckboxFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.CheckboxFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.ConsentsFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.ConsentsFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.EmptyFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.FilesFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.FilesFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.HiddenFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.MarketFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.MarketFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.MultiselectFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.MultiselectFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.RadioFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.RadioFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.SelectAccordionFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.SelectAccordionFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.SelectCheckboxFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.SelectCheckboxFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.SelectRadioFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.SelectRadioFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.factory.SpecificFeatureFactoryProvider;
import com.fenrevik.additional_services.presentation.factory.SpecificFeatureFactoryProvider_Factory;
import com.fenrevik.additional_services.presentation.factory.TableFeatureFactory;
import com.fenrevik.additional_services.presentation.factory.TableFeatureFactory_Factory;
import com.fenrevik.additional_services.presentation.feature.AdditionalServiceCommonFieldsFeature;
import com.fenrevik.additional_services.presentation.feature.AdditionalServiceCommonFieldsFeature_Factory;
import com.fenrevik.additional_services.presentation.feature.HeaderFeature;
import com.fenrevik.additional_services.presentation.feature.HeaderFeature_Factory;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServiceFragment;
import com.fenrevik.additional_services.presentation.fragment.AdditionalServiceFragment_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.AccordionItemsMapper;
import com.fenrevik.additional_services.presentation.mapper.AccordionItemsMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.AccordionMapper;
import com.fenrevik.additional_services.presentation.mapper.AccordionMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonFieldMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonItemsMapper;
import com.fenrevik.additional_services.presentation.mapper.AdditionalServiceCommonItemsMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.CheckboxMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.ConsentsMapper;
import com.fenrevik.additional_services.presentation.mapper.ConsentsMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.FileMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.FilesMapper;
import com.fenrevik.additional_services.presentation.mapper.FilesMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.MarketMapper;
import com.fenrevik.additional_services.presentation.mapper.MarketMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.MarketTotalOrderMapper;
import com.fenrevik.additional_services.presentation.mapper.MarketTotalOrderMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.MultiselectMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.RadioMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.SelectAccordionMapper;
import com.fenrevik.additional_services.presentation.mapper.SelectAccordionMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.SelectCheckboxMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.SelectRadioMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.TableItemMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.TableMapper;
import com.fenrevik.additional_services.presentation.mapper.TableMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.AdditionalServiceViewModel_Factory;
import com.fenrevik.additional_services.router.AdditionalServiceRouter;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository_Factory;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesService;
import com.fenrevik.baseadditinalservices.data.mapper.AdditionalServiceOrderRequestMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAdditionalServiceComponent implements AdditionalServiceComponent {
  /**
   * Kept so the router and fragment injection can ask the AppProvider directly at injection time;
   * the Provider fields reach it only through the adapter classes at the bottom.
   */
  private final AppProvider appProvider;

  private final DaggerAdditionalServiceComponent additionalServiceComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Wrapped in DoubleCheck in initialize(), so each component builds the service from Retrofit at
   * most once and hands every caller that same instance.
   */
  private Provider<AdditionalServicesService> provideServiceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  /**
   * Wrapped in SingleCheck, so one repository is cached per component and shared by the view model
   * and the files feature factory.
   */
  private Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<MultiselectFeatureFactory> multiselectFeatureFactoryProvider;

  private Provider<RadioFeatureFactory> radioFeatureFactoryProvider;

  private Provider<SelectCheckboxFeatureFactory> selectCheckboxFeatureFactoryProvider;

  private Provider<SelectRadioFeatureFactory> selectRadioFeatureFactoryProvider;

  private Provider<CheckboxFeatureFactory> checkboxFeatureFactoryProvider;

  private Provider<TableMapper> tableMapperProvider;

  private Provider<TableFeatureFactory> tableFeatureFactoryProvider;

  private Provider<AccordionItemsMapper> accordionItemsMapperProvider;

  private Provider<AccordionMapper> accordionMapperProvider;

  private Provider<AccordionFeatureFactory> accordionFeatureFactoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<MarketMapper> marketMapperProvider;

  private Provider<MarketTotalOrderMapper> marketTotalOrderMapperProvider;

  private Provider<MarketFeatureFactory> marketFeatureFactoryProvider;

  private Provider<SelectAccordionMapper> selectAccordionMapperProvider;

  private Provider<SelectAccordionFeatureFactory> selectAccordionFeatureFactoryProvider;

  /**
   * Unscoped: each get() builds a new SpecificFeatureFactoryProvider, and so new feature factories
   * and mappers beneath it.
   */
  private Provider<SpecificFeatureFactoryProvider> specificFeatureFactoryProvider;

  /**
   * The flat and service ids are fixed per component, so every view model built from this graph
   * gets the same ids.
   */
  private Provider<String> flatIdProvider;

  private Provider<String> serviceIdProvider;

  private Provider<String> categoryProvider;

  private Provider<AdditionalServiceCommonItemsMapper> additionalServiceCommonItemsMapperProvider;

  private Provider<HeaderFeature> headerFeatureProvider;

  private Provider<AdditionalServiceCommonFieldsFeature> additionalServiceCommonFieldsFeatureProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FilesMapper> filesMapperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FilesFeatureFactory> filesFeatureFactoryProvider;

  private Provider<ConsentsMapper> consentsMapperProvider;

  private Provider<ConsentsFeatureFactory> consentsFeatureFactoryProvider;

  private Provider<AdditionalServiceAnalyticEvents> additionalServiceAnalyticEventsProvider;

  /**
   * Unscoped, so each get() builds a fresh AdditionalServiceViewModel over the shared repository
   * and per-call factories.
   */
  private Provider<AdditionalServiceViewModel> additionalServiceViewModelProvider;

  /**
   * Reached only from Builder.build(), after it has checked that appProvider, flatId and serviceId
   * were set; categoryParam may still be null.
   */
  private DaggerAdditionalServiceComponent(AppProvider appProviderParam,
      String flatIdParam, String serviceIdParam, String categoryParam) {
    this.appProvider = appProviderParam;
    initialize(appProviderParam, flatIdParam, serviceIdParam, categoryParam);

  }

  public static AdditionalServiceComponent.Builder builder() {
    return new Builder();
  }

  private AdditionalServiceRouter additionalServiceRouter() {
    // A new router for every injection; checkNotNullFromComponent throws NullPointerException if
    // the AppProvider returns a null navigator.
    return new AdditionalServiceRouter(Preconditions.checkNotNullFromComponent(appProvider.provideSimpleWebPaymentNavigator()), new ResultApiWrapper<>());
  }

  private ViewModelFactory<AdditionalServiceViewModel> viewModelFactoryOfAdditionalServiceViewModel(
      ) {
    // Each call wraps the same view-model provider in a new factory, so calls differ only in the
    // wrapper object.
    return new ViewModelFactory<AdditionalServiceViewModel>(additionalServiceViewModelProvider);
  }

  /**
   * A factory's create() stores the Provider objects it is given at that moment, so each field
   * must be assigned before the line that passes it on. For example, tableMapperProvider is set
   * before tableFeatureFactoryProvider; swapping those two lines would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam, final String flatIdParam,
      final String serviceIdParam, final String categoryParam) {
    // The adapter only records appProviderParam; the AppProvider is not called until get().
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideServiceProvider = DoubleCheck.provider(AdditionalServicesModule_ProvideServiceFactory.create(provideRetrofitProvider));
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // The order request mapper factory is created inline, not stored, because nothing else in this
    // graph uses it.
    this.additionalServicesRepositoryProvider = SingleCheck.provider(AdditionalServicesRepository_Factory.create(provideServiceProvider, provideCacheDataSourceProvider, AdditionalServiceOrderRequestMapper_Factory.create()));
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    // Mapper factories passed inline are unscoped, so every feature factory built here gets its
    // own new mapper.
    this.multiselectFeatureFactoryProvider = MultiselectFeatureFactory_Factory.create(MultiselectMapper_Factory.create());
    this.radioFeatureFactoryProvider = RadioFeatureFactory_Factory.create(RadioMapper_Factory.create());
    this.selectCheckboxFeatureFactoryProvider = SelectCheckboxFeatureFactory_Factory.create(SelectCheckboxMapper_Factory.create());
    this.selectRadioFeatureFactoryProvider = SelectRadioFeatureFactory_Factory.create(SelectRadioMapper_Factory.create());
    this.checkboxFeatureFactoryProvider = CheckboxFeatureFactory_Factory.create(CheckboxMapper_Factory.create());
    this.tableMapperProvider = TableMapper_Factory.create(TableItemMapper_Factory.create());
    this.tableFeatureFactoryProvider = TableFeatureFactory_Factory.create(tableMapperProvider);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // Resources come through the adapter, which asks the AppProvider on each get(); the accordion
    // and select-accordion mappers both read this provider but still get separate item-mapper
    // instances.
    this.accordionItemsMapperProvider = AccordionItemsMapper_Factory.create(provideResourcesProvider, TableItemMapper_Factory.create());
    this.accordionMapperProvider = AccordionMapper_Factory.create(accordionItemsMapperProvider);
    this.accordionFeatureFactoryProvider = AccordionFeatureFactory_Factory.create(accordionMapperProvider);
    // Must precede the market mapper line, which takes this provider as its second argument.
    this.marketTotalOrderMapperProvider = MarketTotalOrderMapper_Factory.create(provideResourcesProvider);
    this.marketMapperProvider = MarketMapper_Factory.create(provideResourcesProvider, marketTotalOrderMapperProvider);
    this.marketFeatureFactoryProvider = MarketFeatureFactory_Factory.create(marketMapperProvider);
    this.selectAccordionMapperProvider = SelectAccordionMapper_Factory.create(accordionItemsMapperProvider);
    this.selectAccordionFeatureFactoryProvider = SelectAccordionFeatureFactory_Factory.create(selectAccordionMapperProvider);
    // Arguments bind by position to the SpecificFeatureFactoryProvider constructor, so their order
    // must match it.
    this.specificFeatureFactoryProvider = SpecificFeatureFactoryProvider_Factory.create(multiselectFeatureFactoryProvider, HiddenFeatureFactory_Factory.create(), radioFeatureFactoryProvider, selectCheckboxFeatureFactoryProvider, selectRadioFeatureFactoryProvider, checkboxFeatureFactoryProvider, tableFeatureFactoryProvider, accordionFeatureFactoryProvider, EmptyFeatureFactory_Factory.create(), marketFeatureFactoryProvider, selectAccordionFeatureFactoryProvider);
    // InstanceFactory.create throws NullPointerException on null, which matches the non-null
    // checks in the Builder.
    this.flatIdProvider = InstanceFactory.create(flatIdParam);
    this.serviceIdProvider = InstanceFactory.create(serviceIdParam);
    // createNullable is used because Builder.category() accepts null and build() does not require
    // a category.
    this.categoryProvider = InstanceFactory.createNullable(categoryParam);
    // Category reaches the graph only here: it feeds the common items mapper, which feeds the
    // header feature.
    this.additionalServiceCommonItemsMapperProvider = AdditionalServiceCommonItemsMapper_Factory.create(categoryProvider);
    this.headerFeatureProvider = HeaderFeature_Factory.create(additionalServiceCommonItemsMapperProvider);
    this.additionalServiceCommonFieldsFeatureProvider = AdditionalServiceCommonFieldsFeature_Factory.create(AdditionalServiceCommonFieldMapper_Factory.create());
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.filesMapperProvider = FilesMapper_Factory.create(FileMapper_Factory.create());
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // Gets the same SingleCheck repository provider as the view model, so both see one repository
    // instance per component.
    this.filesFeatureFactoryProvider = FilesFeatureFactory_Factory.create(filesMapperProvider, provideContextProvider, additionalServicesRepositoryProvider, errorHandlerProvider);
    this.consentsMapperProvider = ConsentsMapper_Factory.create(provideContextProvider);
    this.consentsFeatureFactoryProvider = ConsentsFeatureFactory_Factory.create(consentsMapperProvider);
    this.additionalServiceAnalyticEventsProvider = AdditionalServiceAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // Arguments bind by position to the AdditionalServiceViewModel constructor, so their order
    // must match it.
    this.additionalServiceViewModelProvider = AdditionalServiceViewModel_Factory.create(flatIdProvider, serviceIdProvider, specificFeatureFactoryProvider, additionalServicesRepositoryProvider, headerFeatureProvider, additionalServiceCommonFieldsFeatureProvider, errorHandlerProvider, provideResourcesProvider, filesFeatureFactoryProvider, consentsFeatureFactoryProvider, additionalServiceAnalyticEventsProvider);
  }

  @Override
  public void inject(AdditionalServiceFragment fragment) {
    // The fragment returned by the helper is ignored; injection works by setting fields on the
    // given instance.
    injectAdditionalServiceFragment(fragment);
  }

  /**
   * Sets the analytics tracker, the router and the view-model factory on the fragment, in that
   * order, and returns the same instance.
   */
  private AdditionalServiceFragment injectAdditionalServiceFragment(
      AdditionalServiceFragment instance) {
    // The tracker is fetched straight from the AppProvider, not from
    // provideAnalyticsTrackerProvider; both paths call the same AppProvider method.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    AdditionalServiceFragment_MembersInjector.injectRouter(instance, additionalServiceRouter());
    AdditionalServiceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAdditionalServiceViewModel());
    return instance;
  }

  /**
   * Each field stays null until its setter runs; setters return this so calls can be chained in
   * any order before build().
   */
  private static final class Builder implements AdditionalServiceComponent.Builder {
    private AppProvider appProvider;

    private String flatId;

    private String serviceId;

    private String category;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected here with NullPointerException, at the setter, not later in build().
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder flatId(String flatId) {
      this.flatId = Preconditions.checkNotNull(flatId);
      return this;
    }

    @Override
    public Builder serviceId(String serviceId) {
      this.serviceId = Preconditions.checkNotNull(serviceId);
      return this;
    }

    @Override
    public Builder category(String category) {
      // No null check: category is optional and may stay null whether or not this is called.
      this.category = category;
      return this;
    }

    @Override
    public AdditionalServiceComponent build() {
      // Each check throws IllegalStateException if its value was never set. For example,
      // appProvider(p).flatId("f").build() fails on the serviceId check. Both id checks name
      // String.class, so the message alone does not tell the two ids apart.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(flatId, String.class);
      Preconditions.checkBuilderRequirement(serviceId, String.class);
      return new DaggerAdditionalServiceComponent(appProvider, flatId, serviceId, category);
    }
  }

  /**
   * Adapts AppProvider.provideRetrofit() to a Provider; it caches nothing, and the DoubleCheck
   * around the service provider keeps it to one call per component.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException if the AppProvider returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  /**
   * Forwards to the AppProvider on every get(); any caching of the data source is left to the
   * AppProvider.
   */
  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  /**
   * Feeds the analytic events factory, which is unscoped, so this asks the AppProvider once per
   * AdditionalServiceAnalyticEvents instance built.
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

  /**
   * Asked once per object built from it: the accordion item, market and total order mappers, and
   * the view model.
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
   * Calls AppProvider.errorHandler() on every get(); both the files feature factory and the view
   * model use it.
   */
  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  /**
   * Supplies the Context used by the files feature factory and the consents mapper, forwarding to
   * the AppProvider on every get().
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null Context from the AppProvider fails here with NullPointerException, not later inside
      // a mapper.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
