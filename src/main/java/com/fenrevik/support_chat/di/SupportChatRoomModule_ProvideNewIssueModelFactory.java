/*
 * Produces the NewIssueModel binding by passing a SupportChatInteractor and NewIssuePreferences to
 * SupportChatRoomModule.provideNewIssueModel, each taken from its provider on every get(). Unlike
 * the other module-backed factories in this package, its result is marked @Nullable and is passed
 * through without a null check.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.model.NewIssueModel;
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences;
import org.jetbrains.annotations.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatRoomModule_ProvideNewIssueModelFactory implements Factory<NewIssueModel> {
  private final SupportChatRoomModule module;

  private final Provider<SupportChatInteractor> interactorProvider;

  private final Provider<NewIssuePreferences> newIssuePreferencesProvider;

  public SupportChatRoomModule_ProvideNewIssueModelFactory(SupportChatRoomModule module, Provider<SupportChatInteractor> interactorProvider, Provider<NewIssuePreferences> newIssuePreferencesProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.newIssuePreferencesProvider = newIssuePreferencesProvider;
  }

  @Override
  @Nullable
  public NewIssueModel get() {
    // Both providers are resolved before the module method runs, so their dependencies are built
    // whatever the module returns.
    return provideNewIssueModel(module, interactorProvider.get(), newIssuePreferencesProvider.get());
  }

  public static SupportChatRoomModule_ProvideNewIssueModelFactory create(SupportChatRoomModule module, Provider<SupportChatInteractor> interactorProvider, Provider<NewIssuePreferences> newIssuePreferencesProvider) {
    return new SupportChatRoomModule_ProvideNewIssueModelFactory(module, interactorProvider, newIssuePreferencesProvider);
  }

  @Nullable
  public static NewIssueModel provideNewIssueModel(SupportChatRoomModule instance, SupportChatInteractor interactor, NewIssuePreferences newIssuePreferences) {
    // A null from the module is returned as is, so whoever consumes this binding can receive null
    // for the new issue model.
    return instance.provideNewIssueModel(interactor, newIssuePreferences);
  }
}
