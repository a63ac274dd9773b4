/*
 * Wires the dependencies for SupportChatFragment from a module, an app-level provider, a chat-list
 * provider and a chat id. initialize builds a chain of providers in dependency order: mappers,
 * new-issue preferences and model, the chat feature and its actor, a router, and finally
 * SupportChatViewModel. Only the NewIssueModel and SingleChatRouter providers are wrapped in
 * DoubleCheck. Those two objects are therefore created once per component and shared by every
 * consumer. Every other provider builds a fresh object on each get. Injection gives the fragment a
 * view model factory and an analytics tracker fetched from the app provider at that moment.
 */
package com.fenrevik.support_chat.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.core.permission.ResultApiWrapper_Factory;
import com.ralnevo.fenrevik.coreui.presentation.mvi.SimpleMviFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.support_chat.domain.feature.ChatFeature;
import com.fenrevik.support_chat.domain.feature.ChatFeatureAccumulator_Factory;
import com.fenrevik.support_chat.domain.feature.ChatFeatureActor;
import com.fenrevik.support_chat.domain.feature.ChatFeatureActor_Factory;
import com.fenrevik.support_chat.domain.feature.ChatFeature_Factory;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.model.NewIssueModel;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences_Factory;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.fenrevik.support_chat.presentation.fragment.SupportChatFragment;
import com.fenrevik.support_chat.presentation.mapper.SupportChatContentMapper;
import com.fenrevik.support_chat.presentation.mapper.SupportChatContentMapper_Factory;
import com.fenrevik.support_chat.presentation.mapper.SupportChatMessageMapper;
import com.fenrevik.support_chat.presentation.mapper.SupportChatMessageMapper_Factory;
import com.fenrevik.support_chat.presentation.router.SingleChatRouter;
import com.fenrevik.support_chat.presentation.router.SingleChatRouter_Factory;
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.SupportChatViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSupportChatRoomComponent implements SupportChatRoomComponent {
  private final DaggerSupportChatRoomComponent supportChatRoomComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SupportChatInteractor> providerInteractorProvider;

  private Provider<SupportChatMessageMapper> supportChatMessageMapperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<NewIssuePreferences> newIssuePreferencesProvider;

  private Provider<NewIssueModel> provideNewIssueModelProvider;

  private Provider<SupportChatContentMapper> supportChatContentMapperProvider;

  private Provider<SupportChatRepository> providerRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ChatFeatureActor> chatFeatureActorProvider;

  private Provider<String> chatIdProvider;

  private Provider<ChatFeature> chatFeatureProvider;

  private Provider<SingleChatRouter> singleChatRouterProvider;

  private Provider<SupportChatViewModel> supportChatViewModelProvider;

  /**
   * Kept directly because injection reads the analytics tracker from it without a provider
   * wrapper; the other parent dependencies are reached only through the adapter classes below.
   */
  private final AppProvider appProvider;

  private DaggerSupportChatRoomComponent(SupportChatRoomModule supportChatRoomModuleParam,
      AppProvider appProviderParam, SupportChatListProvider supportChatListProviderParam,
      String chatIdParam) {
    // Assigned before initialize so the final field is set however initialize proceeds; inject
    // reads it later.
    this.appProvider = appProviderParam;
    initialize(supportChatRoomModuleParam, appProviderParam, supportChatListProviderParam, chatIdParam);


  }

  public static SupportChatRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new factory per call, all backed by the one view model provider.
   */
  private ViewModelFactory<SupportChatViewModel> viewModelFactoryOfSupportChatViewModel() {
    return new ViewModelFactory<>(supportChatViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SupportChatRoomModule supportChatRoomModuleParam,
      final AppProvider appProviderParam,
      final SupportChatListProvider supportChatListProviderParam, final String chatIdParam) {
    // Order matters: each factory captures provider fields by value when created. For example, the
    // message mapper factory needs the resources and context providers, so those must be assigned
    // before it. Moving a consumer above its inputs would capture null.
    this.chatIdProvider = InstanceFactory.create(chatIdParam);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    this.providerInteractorProvider = new InteractorProvider(supportChatListProviderParam);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.supportChatMessageMapperProvider = SupportChatMessageMapper_Factory.create(provideResourcesProvider, provideContextProvider);
    this.providerGsonProvider = new GsonProvider(supportChatListProviderParam);
    this.newIssuePreferencesProvider = NewIssuePreferences_Factory.create(provideContextProvider, providerGsonProvider);
    // DoubleCheck builds the model on the first get, using the module, the interactor and fresh
    // preferences, and then caches it with locking. The content mapper, the chat feature actor and
    // the view model therefore all see the same NewIssueModel for this component's lifetime.
    this.provideNewIssueModelProvider = DoubleCheck.provider(SupportChatRoomModule_ProvideNewIssueModelFactory.create(supportChatRoomModuleParam, providerInteractorProvider, newIssuePreferencesProvider));
    this.supportChatContentMapperProvider = SupportChatContentMapper_Factory.create(supportChatMessageMapperProvider, provideResourcesProvider, provideNewIssueModelProvider);
    this.providerRepositoryProvider = new RepositoryProvider(supportChatListProviderParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    // Unscoped, so each chat feature created gets its own actor, though all actors share the one
    // cached NewIssueModel.
    this.chatFeatureActorProvider = ChatFeatureActor_Factory.create(providerRepositoryProvider, providerInteractorProvider, errorHandlerProvider, provideContextProvider, provideNewIssueModelProvider);
    // The accumulator factory needs no inputs, so a bare factory is passed in.
    this.chatFeatureProvider = ChatFeature_Factory.create(chatIdProvider, chatFeatureActorProvider, ChatFeatureAccumulator_Factory.create());
    // The router is cached like the new-issue model, so its context and four ResultApiWrapper
    // factory values are consumed only on its first get. Later view models reuse that router.
    this.singleChatRouterProvider = DoubleCheck.provider(SingleChatRouter_Factory.create(provideContextProvider, ResultApiWrapper_Factory.create(), ResultApiWrapper_Factory.create(), ResultApiWrapper_Factory.create(), ResultApiWrapper_Factory.create()));
    // Each view model built through this provider gets a new content mapper and chat feature but
    // the shared model and router. All of them read the same chat id.
    this.supportChatViewModelProvider = SupportChatViewModel_Factory.create(chatIdProvider, provideContextProvider, providerInteractorProvider, supportChatContentMapperProvider, provideNewIssueModelProvider, chatFeatureProvider, singleChatRouterProvider);
  }

  @Override
  public void inject(SupportChatFragment supportChatFragment) {
    injectSupportChatFragment(supportChatFragment);
  }

  private SupportChatFragment injectSupportChatFragment(SupportChatFragment instance) {
    SimpleMviFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSupportChatViewModel());
    // The tracker is fetched once per injection; if the app provider returns null, injection fails
    // with NullPointerException.
    SimpleMviFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  /**
   * Unlike the evaluation builder, this one also requires the module, and build passes it into the
   * module factory.
   */
  private static final class Builder implements SupportChatRoomComponent.Builder {
    private SupportChatRoomModule supportChatRoomModule;

    private AppProvider appProvider;

    private SupportChatListProvider supportChatListProvider;

    private String chatId;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder supportChatComponent(SupportChatListProvider supportChatComponent) {
      this.supportChatListProvider = Preconditions.checkNotNull(supportChatComponent);
      return this;
    }

    @Override
    public Builder chatId(String chatId) {
      this.chatId = Preconditions.checkNotNull(chatId);
      return this;
    }

    @Override
    public Builder setModule(SupportChatRoomModule module) {
      this.supportChatRoomModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SupportChatRoomComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(supportChatListProvider, SupportChatListProvider.class);
      Preconditions.checkBuilderRequirement(chatId, String.class);
      // All four inputs are mandatory; build throws IllegalStateException for the first one still
      // unset.
      Preconditions.checkBuilderRequirement(supportChatRoomModule, SupportChatRoomModule.class);
      return new DaggerSupportChatRoomComponent(supportChatRoomModule, appProvider, supportChatListProvider, chatId);
    }
  }

  /**
   * Calls provideContext() on each get and throws NullPointerException if it returns null.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Calls provideResources() on each get; null fails with NullPointerException.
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
   * Calls providerInteractor() on each get; it is used by the new-issue model, the actor and the
   * view model.
   */
  private static final class InteractorProvider implements Provider<SupportChatInteractor> {
    private final SupportChatListProvider supportChatListProvider;

    InteractorProvider(SupportChatListProvider supportChatListProvider) {
      this.supportChatListProvider = supportChatListProvider;
    }

    @Override
    public SupportChatInteractor get() {
      return Preconditions.checkNotNullFromComponent(supportChatListProvider.providerInteractor());
    }
  }

  /**
   * Calls providerGson() on each get; only the new-issue preferences factory consumes it.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final SupportChatListProvider supportChatListProvider;

    GsonProvider(SupportChatListProvider supportChatListProvider) {
      this.supportChatListProvider = supportChatListProvider;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(supportChatListProvider.providerGson());
    }
  }

  /**
   * Calls providerRepository() on each get; null fails with NullPointerException.
   */
  private static final class RepositoryProvider implements Provider<SupportChatRepository> {
    private final SupportChatListProvider supportChatListProvider;

    RepositoryProvider(SupportChatListProvider supportChatListProvider) {
      this.supportChatListProvider = supportChatListProvider;
    }

    @Override
    public SupportChatRepository get() {
      return Preconditions.checkNotNullFromComponent(supportChatListProvider.providerRepository());
    }
  }

  /**
   * Calls errorHandler() on each get; only the chat feature actor consumes it.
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
}
