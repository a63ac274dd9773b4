/*
 * Supplies DownloadFileViewModel instances for Dagger. It holds four Providers, for the
 * DownloadFile model, the DocumentDownloadInteractor, an Android Context and an ErrorHandler, and
 * resolves them in constructor order whenever get() is called. create only stores the providers,
 * and newInstance is the one place that calls the view model's constructor, so both paths go
 * through it.
 */
package com.fenrevik.support_chat.presentation.viewmodel;

import android.content.Context;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.support_chat.domain.interactor.DocumentDownloadInteractor;
import com.fenrevik.support_chat.presentation.fragment.DownloadFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileViewModel_Factory implements Factory<DownloadFileViewModel> {
  private final Provider<DownloadFile> documentModelProvider;

  private final Provider<DocumentDownloadInteractor> downloadFileInteractorProvider;

  /**
   * The Context comes from its binding like any other dependency. This class does not decide
   * whether it is an application or an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DownloadFileViewModel_Factory(Provider<DownloadFile> documentModelProvider,
      Provider<DocumentDownloadInteractor> downloadFileInteractorProvider,
      Provider<Context> contextProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.documentModelProvider = documentModelProvider;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
    this.contextProvider = contextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DownloadFileViewModel get() {
    // Arguments go to newInstance in the same order as the constructor parameters, and a new view
    // model is built on each call.
    return newInstance(documentModelProvider.get(), downloadFileInteractorProvider.get(), contextProvider.get(), errorHandlerProvider.get());
  }

  public static DownloadFileViewModel_Factory create(
      Provider<DownloadFile> documentModelProvider,
      Provider<DocumentDownloadInteractor> downloadFileInteractorProvider,
      Provider<Context> contextProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new DownloadFileViewModel_Factory(documentModelProvider, downloadFileInteractorProvider, contextProvider, errorHandlerProvider);
  }

  public static DownloadFileViewModel newInstance(DownloadFile documentModel,
      DocumentDownloadInteractor downloadFileInteractor, Context context,
      ErrorHandler errorHandler) {
    return new DownloadFileViewModel(documentModel, downloadFileInteractor, context, errorHandler);
  }
}
