/*
 * Builds MyNewsViewModel instances from a String flat id plus the flats repository, the mapper and
 * the error handler. get reads all four providers on each call and passes the values to
 * newInstance in constructor order. newInstance can be called directly to build a view model from
 * ready objects.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.news.presentation.mynews.mapper.MyNewsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyNewsViewModel_Factory implements Factory<MyNewsViewModel> {
  /**
   * The flat id arrives through a Provider of String, so each view model takes whatever id that
   * provider returns at the moment get is called.
   */
  private final Provider<String> flatIdProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<MyNewsMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MyNewsViewModel_Factory(Provider<String> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider,
      Provider<MyNewsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyNewsViewModel get() {
    // The mapper provider is read here as well. If MyNewsMapper is unscoped, each view model gets
    // its own mapper.
    return newInstance(flatIdProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static MyNewsViewModel_Factory create(Provider<String> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider,
      Provider<MyNewsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MyNewsViewModel_Factory(flatIdProvider, repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  public static MyNewsViewModel newInstance(String flatId, FlatsRepository repository, MyNewsMapper mapper, ErrorHandler errorHandler) {
    return new MyNewsViewModel(flatId, repository, mapper, errorHandler);
  }
}
