/*
 * Builds and holds the object graph for the support chat screens. The Builder gathers four
 * modules, filling in any that are missing with no-argument instances, and requires an
 * AppProvider; the constructor then runs initialize once to link every Provider field into
 * dependency chains. The shared services of the hosting app (context, Retrofit, OkHttp, resources,
 * cache, analytics, error handling) come in through small nested Provider classes backed by
 * AppProvider. Providers wrapped in DoubleCheck or SingleCheck return one cached instance per
 * component, while bare factories build a new object on each get. The component exposes a few
 * shared objects and fills the fields of two fragments.
 */
package com.fenrevik.support_chat.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.ralnevo.db.RealmProvider;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule;
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.flat.FlatService;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule;
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule_ProvidesSettingsServiceFactory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.settings.SettingsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.push.PushTokenRepositoryImpl_Factory;
import com.fenrevik.support_chat.analytics.SupportChatListAnalyticEvents;
import com.fenrevik.support_chat.analytics.SupportChatListAnalyticEvents_Factory;
import com.fenrevik.support_chat.data.mapper.ChatCombineFunction_Factory;
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository;
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository_Factory;
import com.fenrevik.support_chat.data.repository.SupportChatRepositoryImpl;
import com.fenrevik.support_chat.data.repository.SupportChatRepositoryImpl_Factory;
import com.fenrevik.support_chat.data.service.ChatArchiveService;
import com.fenrevik.support_chat.data.service.SupportChatService;
import com.fenrevik.support_chat.data.socket.SupportChatWebSocketHelperImpl;
import com.fenrevik.support_chat.data.socket.SupportChatWebSocketHelperImpl_Factory;
import com.fenrevik.support_chat.data.socket.SupportChatWebSocketListener;
import com.fenrevik.support_chat.data.socket.SupportChatWebSocketListener_Factory;
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences_Factory;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper;
import com.fenrevik.support_chat.presentation.fragment.ChatArchivedListFragment;
import com.fenrevik.support_chat.presentation.fragment.ChatArchivedListFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.fragment.SupportChatListFragment;
import com.fenrevik.support_chat.presentation.fragment.SupportChatListFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.mapper.ChatArchivedListContentMapper;
import com.fenrevik.support_chat.presentation.mapper.ChatArchivedListContentMapper_Factory;
import com.fenrevik.support_chat.presentation.mapper.ChatRoomItemFactory;
import com.fenrevik.support_chat.presentation.mapper.ChatRoomItemFactory_Factory;
import com.fenrevik.support_chat.presentation.mapper.SupportChatListContentMapper;
import com.fenrevik.support_chat.presentation.mapper.SupportChatListContentMapper_Factory;
import com.fenrevik.support_chat.presentation.router.ChatRouter;
import com.fenrevik.support_chat.presentation.viewmodel.CharArchivedListViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.CharArchivedListViewModel_Factory;
import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatListViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatListViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSupportChatComponent implements SupportChatComponent {
  private final DaggerSupportChatComponent supportChatComponent = this;

  /**
   * Feeds only the module method behind provideSupportChatRepositoryProvider, so the concrete
   * repository is reached through that cached binding rather than directly.
   */
  private Provider<SupportChatRepositoryImpl> supportChatRepositoryImplProvider;

  /**
   * Kept apart from the nested providers so the fragment injectors can call AppProvider directly
   * for the analytics tracker.
   */
  private final AppProvider appProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<SupportChatListViewModel> supportChatListViewModelProvider;

  private Provider<CharArchivedListViewModel> charArchivedListViewModelProvider;

  /**
   * Private so that instances are created only through Builder.build, which has already supplied
   * default modules and checked that appProviderParam is non-null.
   */
  private DaggerSupportChatComponent(
      SupportChatModule supportChatModuleParam,
      SupportChatNetworkModule supportChatNetworkModuleParam,
      SettingsDataModule settingsDataModuleParam,
      FlatDataModule flatDataModuleParam,
      AppProvider appProviderParam) {
    // Assigned before initialize so that appProvider is set before any injector method can use it.
    this.appProvider = appProviderParam;
    initialize(supportChatModuleParam, supportChatNetworkModuleParam, settingsDataModuleParam, flatDataModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new ViewModelFactory on each injection, but every factory wraps the same
   * SupportChatListViewModel provider, so the shared dependencies behind it stay the same.
   */
  private ViewModelFactory<SupportChatListViewModel> viewModelFactoryOfSupportChatListViewModel(
      ) {
    return new ViewModelFactory<SupportChatListViewModel>(supportChatListViewModelProvider);
  }

  private ViewModelFactory<CharArchivedListViewModel> viewModelFactoryOfCharArchivedListViewModel(
      ) {
    return new ViewModelFactory<CharArchivedListViewModel>(charArchivedListViewModelProvider);
  }

  /**
   * Suppresses the warning from the raw Provider cast used for the push token repository factory
   * below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SupportChatModule supportChatModuleParam,
      final SupportChatNetworkModule supportChatNetworkModuleParam,
      final SettingsDataModule settingsDataModuleParam,
      final FlatDataModule flatDataModuleParam, final AppProvider appProviderParam) {
    // Order matters throughout this method: each factory takes the current value of the Provider
    // fields it is given, so a field must be assigned before any later line passes it on, or that
    // factory would hold null. For example, provideChatServiceProvider is set here before the
    // repository at the next step uses it.
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // DoubleCheck caches the first RealmProvider, so the websocket listener and the repository get
    // the same instance, and provideRealmProvider() returns it too.
    this.provideRealmProvider = DoubleCheck.provider(SupportChatModule_ProvideRealmProviderFactory.create(supportChatModuleParam, provideContextProvider));
    this.specificGsonProvider = DoubleCheck.provider(SupportChatNetworkModule_SpecificGsonFactory.create(supportChatNetworkModuleParam));
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.provideChatServiceProvider = DoubleCheck.provider(SupportChatModule_ProvideChatServiceFactory.create(supportChatModuleParam, provideRetrofitProvider));
    // A single cached UseCaseSchedulers instance is shared by the repository, the websocket helper
    // and the interactor.
    this.provideSubscribeSchedulerProvider = DoubleCheck.provider(SupportChatNetworkModule_ProvideSubscribeSchedulerFactory.create(supportChatNetworkModuleParam));
    // Left uncached because its only consumer, the DoubleCheck-wrapped repository binding on the
    // next line, asks for it once and keeps the result.
    this.supportChatRepositoryImplProvider = SupportChatRepositoryImpl_Factory.create(provideChatServiceProvider, provideRealmProvider, provideSubscribeSchedulerProvider, ChatCombineFunction_Factory.create());
    this.provideSupportChatRepositoryProvider = DoubleCheck.provider(SupportChatModule_ProvideSupportChatRepositoryFactory.create(supportChatModuleParam, supportChatRepositoryImplProvider));
    this.supportChatWebSocketListenerProvider = SupportChatWebSocketListener_Factory.create(provideRealmProvider, specificGsonProvider);
    this.provideOkHttpProvider = new OkHttpProvider(appProviderParam);
    // SingleCheck also caches one instance, but unlike DoubleCheck it does not lock, so concurrent
    // first calls may each create a SettingsService.
    this.providesSettingsServiceProvider = SingleCheck.provider(SettingsDataModule_ProvidesSettingsServiceFactory.create(settingsDataModuleParam, provideRetrofitProvider));
    // Unscoped, so each SettingsRepository built here gets a new Settings over the same context.
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideCacheDataSourceProvider = new CacheDataSourceProvider(appProviderParam);
    // The raw cast lets the push token factory stand in for the type SettingsRepository_Factory
    // expects; an unchecked conversion, not a runtime check.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesSettingsServiceProvider, settingsProvider, provideCacheDataSourceProvider, (Provider) PushTokenRepositoryImpl_Factory.create());
    // The helper combines the websocket listener, OkHttp, the chat service, settings and
    // schedulers; it is not cached itself, and the next line caches the interface binding built
    // from it.
    this.supportChatWebSocketHelperImplProvider = SupportChatWebSocketHelperImpl_Factory.create(supportChatWebSocketListenerProvider, provideOkHttpProvider, provideChatServiceProvider, settingsRepositoryProvider, provideSubscribeSchedulerProvider);
    this.provideSupportChatSocketHelperProvider = DoubleCheck.provider(SupportChatNetworkModule_ProvideSupportChatSocketHelperFactory.create(supportChatNetworkModuleParam, supportChatWebSocketHelperImplProvider));
    this.newIssuePreferencesProvider = NewIssuePreferences_Factory.create(provideContextProvider, specificGsonProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // The interactor is cached, so every view model and providerInteractor() use the same one,
    // along with its repository, socket helper and schedulers. NewIssuePreferences and
    // ErrorHandler are taken from their providers when the interactor is first created.
    this.provideSupportChatInteractorProvider = DoubleCheck.provider(SupportChatModule_ProvideSupportChatInteractorFactory.create(supportChatModuleParam, provideSupportChatRepositoryProvider, provideSubscribeSchedulerProvider, provideSupportChatSocketHelperProvider, newIssuePreferencesProvider, errorHandlerProvider));
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // Unscoped, so the active-list mapper and the archived-list mapper each get their own
    // ChatRoomItemFactory backed by the same Resources source.
    this.chatRoomItemFactoryProvider = ChatRoomItemFactory_Factory.create(provideResourcesProvider);
    this.supportChatListContentMapperProvider = SupportChatListContentMapper_Factory.create(chatRoomItemFactoryProvider);
    this.provideChatArchiveServiceProvider = DoubleCheck.provider(SupportChatModule_ProvideChatArchiveServiceFactory.create(supportChatModuleParam, provideRetrofitProvider));
    // Both view models share one cached ChatArchiveRepository over the cached archive service.
    this.chatArchiveRepositoryProvider = SingleCheck.provider(ChatArchiveRepository_Factory.create(provideChatArchiveServiceProvider));
    // The deals service built by FlatDataModule is cached with SingleCheck, but FlatsRepository on
    // the next line is rebuilt on each request.
    this.providesDealsServiceProvider = SingleCheck.provider(FlatDataModule_ProvidesDealsServiceFactory.create(flatDataModuleParam, provideRetrofitProvider));
    this.flatsRepositoryProvider = FlatsRepository_Factory.create(providesDealsServiceProvider, provideCacheDataSourceProvider);
    this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(appProviderParam);
    this.supportChatListAnalyticEventsProvider = SupportChatListAnalyticEvents_Factory.create(provideAnalyticsTrackerProvider);
    // Each get of this provider creates a new SupportChatListViewModel with fresh mappers, flats
    // repository and analytics events, while the repository, interactor and archive repository
    // stay shared.
    this.supportChatListViewModelProvider = SupportChatListViewModel_Factory.create(provideSupportChatRepositoryProvider, provideSupportChatInteractorProvider, errorHandlerProvider, supportChatListContentMapperProvider, chatArchiveRepositoryProvider, flatsRepositoryProvider, supportChatListAnalyticEventsProvider);
    this.chatArchivedListContentMapperProvider = ChatArchivedListContentMapper_Factory.create(chatRoomItemFactoryProvider);
    // Shares chatArchiveRepositoryProvider with the list view model above, so the active and
    // archived screens read the same archive repository instance.
    this.charArchivedListViewModelProvider = CharArchivedListViewModel_Factory.create(chatArchiveRepositoryProvider, chatArchivedListContentMapperProvider, errorHandlerProvider);
  }

  @Override
  public RealmProvider provideRealmProvider() {
    // Returns the same cached RealmProvider on every call for the life of this component.
    return provideRealmProvider.get();
  }

  @Override
  public Gson providerGson() {
    // The Gson from SupportChatNetworkModule is cached, so callers share the instance that the
    // websocket listener and NewIssuePreferences use.
    return specificGsonProvider.get();
  }

  @Override
  public SupportChatInteractor providerInteractor() {
    return provideSupportChatInteractorProvider.get();
  }

  @Override
  public SupportChatRepository providerRepository() {
    return provideSupportChatRepositoryProvider.get();
  }

  @Override
  public void inject(SupportChatListFragment supportChatListFragment) {
    injectSupportChatListFragment(supportChatListFragment);
  }

  @Override
  public void inject(ChatArchivedListFragment chatArchivedListFragment) {
    injectChatArchivedListFragment(chatArchivedListFragment);
  }

  @Override
  public void inject(DownloadFileViewModel presenter) {
  }

  @Override
  public void inject(EvaluationWorkViewModel viewModel) {
  }

  /**
   * Sets three fields on the given fragment and returns it. Each call injects a new ChatRouter and
   * a new ViewModelFactory over the shared view model provider.
   */
  private SupportChatListFragment injectSupportChatListFragment(
      SupportChatListFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSupportChatListViewModel());
    // Calls AppProvider directly instead of the AnalyticsTrackerProvider field;
    // checkNotNullFromComponent throws NullPointerException if AppProvider returns null.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SupportChatListFragment_MembersInjector.injectRouter(instance, new ChatRouter());
    return instance;
  }

  private ChatArchivedListFragment injectChatArchivedListFragment(
      ChatArchivedListFragment instance) {
    // Same null check as the list fragment, but the tracker goes into the SimpleFragment field
    // because this fragment is injected through that base class.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    ChatArchivedListFragment_MembersInjector.injectRouter(instance, new ChatRouter());
    ChatArchivedListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCharArchivedListViewModel());
    return instance;
  }

  /**
   * The setters are optional for the four modules and required for AppProvider. Each setter
   * rejects null right away, so leaving a module unset is the only way to get its default.
   */
  public static final class Builder {
    private SupportChatModule supportChatModule;

    private SupportChatNetworkModule supportChatNetworkModule;

    private SettingsDataModule settingsDataModule;

    private FlatDataModule flatDataModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder supportChatModule(SupportChatModule supportChatModule) {
      this.supportChatModule = Preconditions.checkNotNull(supportChatModule);
      return this;
    }

    public Builder supportChatNetworkModule(SupportChatNetworkModule supportChatNetworkModule) {
      this.supportChatNetworkModule = Preconditions.checkNotNull(supportChatNetworkModule);
      return this;
    }

    public Builder settingsDataModule(SettingsDataModule settingsDataModule) {
      this.settingsDataModule = Preconditions.checkNotNull(settingsDataModule);
      return this;
    }

    public Builder flatDataModule(FlatDataModule flatDataModule) {
      this.flatDataModule = Preconditions.checkNotNull(flatDataModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills in missing modules with new no-argument instances before checking AppProvider, so only
     * a missing AppProvider makes the build fail.
     */
    public SupportChatComponent build() {
      if (supportChatModule == null) {
        this.supportChatModule = new SupportChatModule();
      }
      if (supportChatNetworkModule == null) {
        this.supportChatNetworkModule = new SupportChatNetworkModule();
      }
      if (settingsDataModule == null) {
        this.settingsDataModule = new SettingsDataModule();
      }
      if (flatDataModule == null) {
        this.flatDataModule = new FlatDataModule();
      }
      // Throws IllegalStateException naming AppProvider if appProvider(...) was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerSupportChatComponent(supportChatModule, supportChatNetworkModule, settingsDataModule, flatDataModule, appProvider);
    }
  }

  /**
   * Each adapter below calls AppProvider on every get and caches nothing, so whether callers share
   * an instance depends on AppProvider. A null result becomes a NullPointerException at that
   * point.
   */
  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppProvider appProvider;

    AnalyticsTrackerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AnalyticsTracker get() {
      // Called lazily, only when SupportChatListAnalyticEvents is built for a new list view model.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker());
    }
  }

  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      // Read whenever a new ChatRoomItemFactory is built, which happens once for each mapper
      // instance.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      // Used by the interactor once at caching time and by each new list or archived view model.
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }

  private static final class CacheDataSourceProvider implements Provider<CacheDataSource> {
    private final AppProvider appProvider;

    CacheDataSourceProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public CacheDataSource get() {
      // Shared by SettingsRepository and FlatsRepository, each of which asks for the cache source
      // when it is built.
      return Preconditions.checkNotNullFromComponent(appProvider.provideCacheDataSource());
    }
  }

  private static final class OkHttpProvider implements Provider<OkHttpClient> {
    private final AppProvider appProvider;

    OkHttpProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public OkHttpClient get() {
      // Only the websocket helper uses this client, and it takes it when the helper is first built
      // through the cached socket helper binding.
      return Preconditions.checkNotNullFromComponent(appProvider.provideOkHttp());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // The chat, chat archive, settings and deals services are all built from this Retrofit
      // instance.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // Context feeds the RealmProvider, Settings and NewIssuePreferences factories; the cached
      // RealmProvider calls it only once.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * These Provider fields are assigned only inside initialize and then treated as fixed; an
   * injection or accessor call before initialize finishes would hit a null field.
   */
  private Provider<RealmProvider> provideRealmProvider;

  private Provider<Gson> specificGsonProvider;

  private Provider<SupportChatService> provideChatServiceProvider;

  private Provider<UseCaseSchedulers> provideSubscribeSchedulerProvider;

  /**
   * Typed to the SupportChatRepository interface, unlike supportChatRepositoryImplProvider; this
   * cached binding is what the interactor and the list view model use.
   */
  private Provider<SupportChatRepository> provideSupportChatRepositoryProvider;

  private Provider<SupportChatWebSocketListener> supportChatWebSocketListenerProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<SupportChatWebSocketHelperImpl> supportChatWebSocketHelperImplProvider;

  /**
   * The interface binding wrapped in DoubleCheck, so the interactor gets one socket helper per
   * component.
   */
  private Provider<SupportChatWebSocketHelper> provideSupportChatSocketHelperProvider;

  private Provider<NewIssuePreferences> newIssuePreferencesProvider;

  /**
   * Not cached: every consumer calls through to AppProvider.errorHandler().
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SupportChatInteractor> provideSupportChatInteractorProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ChatRoomItemFactory> chatRoomItemFactoryProvider;

  private Provider<SupportChatListContentMapper> supportChatListContentMapperProvider;

  private Provider<ChatArchiveService> provideChatArchiveServiceProvider;

  /**
   * Assigned once with SingleCheck, so both view model factories use the same archive repository.
   */
  private Provider<ChatArchiveRepository> chatArchiveRepositoryProvider;

  private Provider<FlatService> providesDealsServiceProvider;

  private Provider<FlatsRepository> flatsRepositoryProvider;

  private Provider<SupportChatListAnalyticEvents> supportChatListAnalyticEventsProvider;

  /**
   * Used only by the archived-list view model factory, and it builds a new mapper for each view
   * model.
   */
  private Provider<ChatArchivedListContentMapper> chatArchivedListContentMapperProvider;
}
