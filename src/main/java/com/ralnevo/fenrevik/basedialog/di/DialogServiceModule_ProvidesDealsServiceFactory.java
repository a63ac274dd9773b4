/*
 * Supplies the RequestHelpService by taking Retrofit from a Provider and passing it to
 * DialogServiceModule.providesDealsService, throwing NullPointerException if that method returns
 * null. DaggerDialogComponent obtains it through create() and wraps it in DoubleCheck, so there it
 * runs once per component.
 */
package com.ralnevo.fenrevik.basedialog.di;

import com.ralnevo.fenrevik.basedialog.data.RequestHelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DialogServiceModule_ProvidesDealsServiceFactory implements Factory<RequestHelpService> {
  private final DialogServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DialogServiceModule_ProvidesDealsServiceFactory(DialogServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestHelpService get() {
    // No result is cached at this level, so each get() fetches Retrofit and calls the module
    // again.
    return providesDealsService(module, retrofitProvider.get());
  }

  public static DialogServiceModule_ProvidesDealsServiceFactory create(DialogServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DialogServiceModule_ProvidesDealsServiceFactory(module, retrofitProvider);
  }

  public static RequestHelpService providesDealsService(DialogServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealsService(retrofit));
  }
}
