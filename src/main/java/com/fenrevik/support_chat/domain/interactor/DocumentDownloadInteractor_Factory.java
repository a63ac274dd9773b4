/*
 * Creates DocumentDownloadInteractor from an authorization string and a DownloadFile. Both are
 * taken from providers at each get() and handed to the constructor in that order by newInstance.
 */
package com.fenrevik.support_chat.domain.interactor;

import com.fenrevik.support_chat.presentation.fragment.DownloadFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDownloadInteractor_Factory implements Factory<DocumentDownloadInteractor> {
  /**
   * Delivers the authorization value as a plain String; it is passed on unchanged and read afresh
   * on every get().
   */
  private final Provider<String> authorizationProvider;

  private final Provider<DownloadFile> downloadFileProvider;

  public DocumentDownloadInteractor_Factory(
      Provider<String> authorizationProvider,
      Provider<DownloadFile> downloadFileProvider) {
    this.authorizationProvider = authorizationProvider;
    this.downloadFileProvider = downloadFileProvider;
  }

  @Override
  public DocumentDownloadInteractor get() {
    // No instance is kept, so each get() makes a new interactor.
    return newInstance(authorizationProvider.get(), downloadFileProvider.get());
  }

  public static DocumentDownloadInteractor_Factory create(
      Provider<String> authorizationProvider,
      Provider<DownloadFile> downloadFileProvider) {
    return new DocumentDownloadInteractor_Factory(authorizationProvider, downloadFileProvider);
  }

  public static DocumentDownloadInteractor newInstance(String authorization, DownloadFile downloadFile) {
    return new DocumentDownloadInteractor(authorization, downloadFile);
  }
}
