/*
 * Builds SupportChatViewModel instances for Dagger in two steps. First, get() constructs the view
 * model through newInstance from a chat id String, a Context, a SupportChatInteractor, a
 * SupportChatContentMapper, a NewIssueModel and a ChatFeature. Then it sets the view model's
 * SingleChatRouter through MviRoutingViewModel_MembersInjector.injectRouter. The router is not a
 * constructor argument, so construction must come first and injection second, on the same
 * instance. SupportChatViewModel_MembersInjector performs the same router step for instances built
 * elsewhere.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import android.content.Context;

import com.ralnevo.fenrevik.coreui.presentation.mvi.MviRoutingViewModel_MembersInjector;
import com.fenrevik.support_chat.domain.feature.ChatFeature;
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor;
import com.fenrevik.support_chat.domain.model.NewIssueModel;
import com.fenrevik.support_chat.presentation.mapper.SupportChatContentMapper;
import com.fenrevik.support_chat.presentation.router.SingleChatRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatViewModel_Factory implements Factory<SupportChatViewModel> {
  private final Provider<String> chatIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SupportChatInteractor> chatInteractorProvider;

  private final Provider<SupportChatContentMapper> contentMapperProvider;

  private final Provider<NewIssueModel> newIssueModelProvider;

  private final Provider<ChatFeature> chatFeatureProvider;

  /**
   * Kept apart from the constructor providers because the router is set by member injection after
   * construction.
   */
  private final Provider<SingleChatRouter> routerProvider;

  public SupportChatViewModel_Factory(Provider<String> chatIdProvider,
      Provider<Context> contextProvider, Provider<SupportChatInteractor> chatInteractorProvider,
      Provider<SupportChatContentMapper> contentMapperProvider,
      Provider<NewIssueModel> newIssueModelProvider, Provider<ChatFeature> chatFeatureProvider,
      Provider<SingleChatRouter> routerProvider) {
    this.chatIdProvider = chatIdProvider;
    this.contextProvider = contextProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.newIssueModelProvider = newIssueModelProvider;
    this.chatFeatureProvider = chatFeatureProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SupportChatViewModel get() {
    SupportChatViewModel instance = newInstance(chatIdProvider.get(), contextProvider.get(), chatInteractorProvider.get(), contentMapperProvider.get(), newIssueModelProvider.get(), chatFeatureProvider.get());
    // Without this step, the returned view model has no router from this factory. The router
    // provider is resolved only after construction succeeds.
    MviRoutingViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static SupportChatViewModel_Factory create(Provider<String> chatIdProvider,
      Provider<Context> contextProvider, Provider<SupportChatInteractor> chatInteractorProvider,
      Provider<SupportChatContentMapper> contentMapperProvider,
      Provider<NewIssueModel> newIssueModelProvider, Provider<ChatFeature> chatFeatureProvider,
      Provider<SingleChatRouter> routerProvider) {
    return new SupportChatViewModel_Factory(chatIdProvider, contextProvider, chatInteractorProvider, contentMapperProvider, newIssueModelProvider, chatFeatureProvider, routerProvider);
  }

  /**
   * This builds the view model without its router. A caller using newInstance directly has to
   * inject the router itself, for example with SupportChatViewModel_MembersInjector.
   */
  public static SupportChatViewModel newInstance(String chatId, Context context,
      SupportChatInteractor chatInteractor, SupportChatContentMapper contentMapper,
      NewIssueModel newIssueModel, ChatFeature chatFeature) {
    return new SupportChatViewModel(chatId, context, chatInteractor, contentMapper, newIssueModel, chatFeature);
  }
}
