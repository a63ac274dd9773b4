/*
 * Builds the application-wide object graph from one MainAppModule, exposing its Context,
 * Resources, SharedPreferences, base HttpUrl and API version string. The Builder must receive the
 * module before build(). The constructor then wraps each module factory in a DoubleCheck provider,
 * so each accessor calls its module method at most once per component instance and returns that
 * same object afterwards.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<HttpUrl> provideHttpUrlProvider;

  private Provider<String> provideApiVersionProvider;

  private final DaggerMainComponent mainComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is non-null.
   */
  private DaggerMainComponent(MainAppModule mainAppModule) {

    initialize(mainAppModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory depends only on the module, so these five lines may run in any order. DoubleCheck
   * makes the first creation thread-safe and caches the result for the component's lifetime.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainAppModule mainAppModule) {
    this.provideContextProvider = DoubleCheck.provider(MainAppModule_ProvideContextFactory.create(mainAppModule));
    this.provideResourcesProvider = DoubleCheck.provider(MainAppModule_ProvideResourcesFactory.create(mainAppModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(MainAppModule_ProvideSharedPreferencesFactory.create(mainAppModule));
    this.provideHttpUrlProvider = DoubleCheck.provider(MainAppModule_ProvideHttpUrlFactory.create(mainAppModule));
    this.provideApiVersionProvider = DoubleCheck.provider(MainAppModule_ProvideApiVersionFactory.create(mainAppModule));
  }

  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public Resources provideResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public SharedPreferences providePreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public HttpUrl provideHttpUrl() {
    return provideHttpUrlProvider.get();
  }

  @Override
  public String provideApiVersion() {
    return provideApiVersionProvider.get();
  }

  public static final class Builder {
    private MainAppModule mainAppModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling this again replaces the module set
     * earlier.
     */
    public Builder mainAppModule(MainAppModule mainAppModule) {
      this.mainAppModule = Preconditions.checkNotNull(mainAppModule);
      return this;
    }

    /**
     * Throws IllegalStateException if mainAppModule(...) was never called, because no default
     * module is created here.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainAppModule, MainAppModule.class);
      return new DaggerMainComponent(mainAppModule);
    }
  }
}
