/*
 * Wires the dependencies for EvaluationWorkDialogFragment. A builder collects an app-level
 * provider, a chat-list provider and a chat id. The component turns them into providers that feed
 * EvaluationWorkViewModel_Factory. Injection hands the fragment a ViewModelFactory over that
 * provider. The error handler and repository are taken from the two parent providers on every get
 * call and are not memoized here. The chat id is held as one fixed instance.
 */
package com.fenrevik.support_chat.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.support_chat.domain.repository.SupportChatRepository;
import com.fenrevik.support_chat.presentation.fragment.EvaluationWorkDialogFragment;
import com.fenrevik.support_chat.presentation.fragment.EvaluationWorkDialogFragment_MembersInjector;
import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSupportChatEvaluationComponent implements SupportChatEvaluationComponent {
  private final DaggerSupportChatEvaluationComponent supportChatEvaluationComponent = this;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SupportChatRepository> providerRepositoryProvider;

  private Provider<String> chatIdProvider;

  private Provider<EvaluationWorkViewModel> evaluationWorkViewModelProvider;

  private DaggerSupportChatEvaluationComponent(AppProvider appProviderParam,
      SupportChatListProvider supportChatListProviderParam, String chatIdParam) {

    // The provider fields cannot be final because they are assigned in initialize rather than
    // directly in the constructor.
    initialize(appProviderParam, supportChatListProviderParam, chatIdParam);

  }

  public static SupportChatEvaluationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the same view model provider in a new factory, so every view model the factory
   * creates gets its own get call on the provider chain.
   */
  private ViewModelFactory<EvaluationWorkViewModel> viewModelFactoryOfEvaluationWorkViewModel(
      ) {
    return new ViewModelFactory<>(evaluationWorkViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam,
      final SupportChatListProvider supportChatListProviderParam, final String chatIdParam) {

    // The chat id provider returns this same string on every get; the builder has already rejected
    // null.
    this.chatIdProvider = InstanceFactory.create(chatIdParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.providerRepositoryProvider = new RepositoryProvider(supportChatListProviderParam);
    // Every provider passed here must be assigned first, because the factory captures the field
    // values at this moment and an unassigned field would be captured as null. The same repository
    // provider fills two parameters, so both receive whatever providerRepository() returns on
    // their own get call.
    this.evaluationWorkViewModelProvider = EvaluationWorkViewModel_Factory.create(chatIdProvider, errorHandlerProvider, providerRepositoryProvider, providerRepositoryProvider);

  }

  @Override
  public void inject(EvaluationWorkDialogFragment evaluationWorkDialogFragment) {
    injectEvaluationWorkDialogFragment(evaluationWorkDialogFragment);
  }

  private EvaluationWorkDialogFragment injectEvaluationWorkDialogFragment(
      EvaluationWorkDialogFragment instance) {
    // Only the view model factory is set on the fragment; the returned instance is not used by
    // inject.
    EvaluationWorkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfEvaluationWorkViewModel());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and a later call overwrites an
   * earlier value.
   */
  private static final class Builder implements SupportChatEvaluationComponent.Builder {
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
    public SupportChatEvaluationComponent build() {
      // Each check throws IllegalStateException naming the missing type, so build fails on the
      // first of the three inputs that was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(supportChatListProvider, SupportChatListProvider.class);
      Preconditions.checkBuilderRequirement(chatId, String.class);
      return new DaggerSupportChatEvaluationComponent(appProvider, supportChatListProvider, chatId);
    }
  }

  /**
   * Adapts the parent's errorHandler() to Provider, calling it on every get; a null result throws
   * NullPointerException.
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
   * Calls providerRepository() on every get; a null result throws NullPointerException.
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
}
