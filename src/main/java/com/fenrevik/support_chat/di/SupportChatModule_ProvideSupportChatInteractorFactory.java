/*
 * Supplies the SupportChatInteractor binding by delegating to
 * SupportChatModule.provideSupportChatInteractor. The factory keeps the module instance and five
 * providers: repository, schedulers, web-socket helper, new-issue preferences and error handler.
 * get() resolves all five in that order and passes them with the module to the static helper. That
 * helper calls the module method and rejects a null result. create() builds the factory from the
 * same arguments.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.domain.base.UseCaseSchedulers;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportChatModule_ProvideSupportChatInteractorFactory implements Factory<SupportChatInteractor> {
  /**
   * The module object whose method actually builds the interactor; it is held directly, not
   * through a Provider.
   */
  private final SupportChatModule module;

  private final Provider<SupportChatRepository> supportChatRepositoryProvider;

  private final Provider<UseCaseSchedulers> schedulersProvider;

  private final Provider<SupportChatWebSocketHelper> socketHelperProvider;

  private final Provider<NewIssuePreferences> newIssuePreferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SupportChatModule_ProvideSupportChatInteractorFactory(SupportChatModule module, Provider<SupportChatRepository> supportChatRepositoryProvider, Provider<UseCaseSchedulers> schedulersProvider, Provider<SupportChatWebSocketHelper> socketHelperProvider, Provider<NewIssuePreferences> newIssuePreferencesProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.socketHelperProvider = socketHelperProvider;
    this.newIssuePreferencesProvider = newIssuePreferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SupportChatInteractor get() {
    // All five providers are resolved on every call, and the module method is invoked again each
    // time get() is used.
    return provideSupportChatInteractor(module, supportChatRepositoryProvider.get(), schedulersProvider.get(), socketHelperProvider.get(), newIssuePreferencesProvider.get(), errorHandlerProvider.get());
  }

  public static SupportChatModule_ProvideSupportChatInteractorFactory create(SupportChatModule module, Provider<SupportChatRepository> supportChatRepositoryProvider, Provider<UseCaseSchedulers> schedulersProvider, Provider<SupportChatWebSocketHelper> socketHelperProvider, Provider<NewIssuePreferences> newIssuePreferencesProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new SupportChatModule_ProvideSupportChatInteractorFactory(module, supportChatRepositoryProvider, schedulersProvider, socketHelperProvider, newIssuePreferencesProvider, errorHandlerProvider);
  }

  public static SupportChatInteractor provideSupportChatInteractor(SupportChatModule instance, SupportChatRepository supportChatRepository, UseCaseSchedulers schedulers, SupportChatWebSocketHelper socketHelper, NewIssuePreferences newIssuePreferences, ErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatInteractor(supportChatRepository, schedulers, socketHelper, newIssuePreferences, errorHandler));
  }
}
