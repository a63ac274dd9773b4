/*
 * Builds CharArchivedListViewModel instances for Dagger. The factory keeps three javax.inject
 * Providers, and on each get() it pulls a ChatArchiveRepository, a ChatArchivedListContentMapper
 * and an ErrorHandler from them and passes them to the view model's constructor through
 * newInstance. create only wraps the providers without resolving them, so no dependency is fetched
 * until get() runs.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.data.repository.ChatArchiveRepository;
import com.fenrevik.support_chat.presentation.mapper.ChatArchivedListContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharArchivedListViewModel_Factory implements Factory<CharArchivedListViewModel> {
  private final Provider<ChatArchiveRepository> archiveRepositoryProvider;

  private final Provider<ChatArchivedListContentMapper> contentMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CharArchivedListViewModel_Factory(
      Provider<ChatArchiveRepository> archiveRepositoryProvider,
      Provider<ChatArchivedListContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CharArchivedListViewModel get() {
    // Every call resolves all three providers again and constructs a new view model. Whether the
    // dependencies themselves are shared between view models depends on how each Provider is
    // bound, not on this factory.
    return newInstance(archiveRepositoryProvider.get(), contentMapperProvider.get(), errorHandlerProvider.get());
  }

  public static CharArchivedListViewModel_Factory create(
      Provider<ChatArchiveRepository> archiveRepositoryProvider,
      Provider<ChatArchivedListContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CharArchivedListViewModel_Factory(archiveRepositoryProvider, contentMapperProvider, errorHandlerProvider);
  }

  public static CharArchivedListViewModel newInstance(ChatArchiveRepository archiveRepository,
      ChatArchivedListContentMapper contentMapper, ErrorHandler errorHandler) {
    return new CharArchivedListViewModel(archiveRepository, contentMapper, errorHandler);
  }
}
