/*
 * Constructs DocumentsViewModel objects from four dependencies: a documents repository, a content
 * mapper, settings and Resources. The factory keeps only providers. get() resolves each of them
 * and passes the values, in constructor order, to newInstance, which builds a new view model on
 * every call. create() and the public constructor are two equal ways to make the factory.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel;

import android.content.res.Resources;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.pagemore.data.repository.DocumentsRepository;
import com.ralnevo.fenrevik.pagemore.mapper.DocumentsContentMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsRepository> repositoryProvider;

  private final Provider<DocumentsContentMapper> contentMapperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsRepository> repositoryProvider, Provider<DocumentsContentMapper> contentMapperProvider, Provider<Settings> settingsProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Providers are asked left to right on every call, so if one throws, the later ones are not
    // asked and no view model is built. The argument order must match newInstance and the
    // DocumentsViewModel constructor.
    return newInstance(repositoryProvider.get(), contentMapperProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<DocumentsRepository> repositoryProvider, Provider<DocumentsContentMapper> contentMapperProvider, Provider<Settings> settingsProvider, Provider<Resources> resourcesProvider) {
    return new DocumentsViewModel_Factory(repositoryProvider, contentMapperProvider, settingsProvider, resourcesProvider);
  }

  public static DocumentsViewModel newInstance(DocumentsRepository repository, DocumentsContentMapper contentMapper, Settings settings, Resources resources) {
    return new DocumentsViewModel(repository, contentMapper, settings, resources);
  }
}
