/*
 * Wires the networking object graph with Dagger. The builder collects two optional modules and two
 * required outside objects, the constructor links a chain of providers once, and the three
 * accessor methods read from that chain. Data flows from MainProvider (context, API version, base
 * URL) and the supplied mediator into Settings, an API-version interceptor and a logout
 * authenticator, then into one OkHttpClient and finally one Retrofit. Providers wrapped with
 * DoubleCheck cache their first result, so Retrofit, the OkHttpClient, the Retrofit builder, the
 * interceptor and the authenticator are each built at most once per component, lazily on first
 * request.
 */
package com.ralnevo.fenrevik.network.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.di.provider.MainProvider;
import com.ralnevo.fenrevik.core.mediator.NetworkCommunicationMediator;
import com.ralnevo.fenrevik.network.authenticator.LogoutAuthenticator;
import com.ralnevo.fenrevik.network.authenticator.LogoutAuthenticator_Factory;
import com.ralnevo.fenrevik.network.interceptor.ApiVersionInterceptor;
import com.ralnevo.fenrevik.network.interceptor.ApiVersionInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Unscoped, so every get builds new Settings from the context. In this graph it is read only by
   * the authenticator and OkHttp factories, whose results are cached, so it runs only when those
   * are first built.
   */
  private Provider<Settings> settingsProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Asks MainProvider for the version string on every get, with no caching of its own.
   */
  private Provider<String> provideApiVersionProvider;

  private Provider<ApiVersionInterceptor> apiVersionInterceptorProvider;

  private Provider<Interceptor> provideApiVersionInterceptorProvider;

  private Provider<NetworkCommunicationMediator> networkCommunicationMediatorProvider;

  private Provider<LogoutAuthenticator> logoutAuthenticatorProvider;

  private Provider<Authenticator> provideAuthenticatorProvider;

  /**
   * Yields the OkHttpClient, cached after the first call and shared by provideOkHttp and the
   * Retrofit provider, so both paths see the same client.
   */
  private Provider<OkHttpClient> provideOkHttpBuilderProvider;

  /**
   * Cached, so every retrofitBuilder() call and the Retrofit provider receive the same Builder
   * object.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<HttpUrl> provideHttpUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private final DaggerNetworkComponent networkComponent = this;

  /**
   * Private: instances come only from Builder.build, which has already filled in defaults and
   * checked the required inputs.
   */
  private DaggerNetworkComponent(
      OkHttpModule okHttpModuleParam,
      RetrofitModule retrofitModuleParam,
      MainProvider mainProviderParam,
      NetworkCommunicationMediator networkCommunicationMediatorParam) {

    initialize(okHttpModuleParam, retrofitModuleParam, mainProviderParam, networkCommunicationMediatorParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order. Each create call captures the provider fields it is
   * given at that moment, so a field read before its own assignment would be captured as null and
   * would fail only later, on get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OkHttpModule okHttpModuleParam,
      final RetrofitModule retrofitModuleParam, final MainProvider mainProviderParam,
      final NetworkCommunicationMediator networkCommunicationMediatorParam) {
    // Nothing is built here; the DoubleCheck wrapper makes the module's builder method run only on
    // the first get.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam));
    this.provideContextProvider = new com_ralnevo_fenrevik_core_di_provider_MainProvider_provideContext(mainProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideApiVersionProvider = new com_ralnevo_fenrevik_core_di_provider_MainProvider_provideApiVersion(mainProviderParam);
    this.apiVersionInterceptorProvider = ApiVersionInterceptor_Factory.create(provideApiVersionProvider);
    this.provideApiVersionInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideApiVersionInterceptorFactory.create(okHttpModuleParam, apiVersionInterceptorProvider));
    // The mediator supplied from outside is wrapped as a provider that returns that same object
    // every time.
    this.networkCommunicationMediatorProvider = InstanceFactory.create(networkCommunicationMediatorParam);
    // Unscoped, but reached only through the cached Authenticator provider, so one
    // LogoutAuthenticator is created per component.
    this.logoutAuthenticatorProvider = LogoutAuthenticator_Factory.create(networkCommunicationMediatorProvider, settingsProvider);
    this.provideAuthenticatorProvider = DoubleCheck.provider(OkHttpModule_ProvideAuthenticatorFactory.create(okHttpModuleParam, logoutAuthenticatorProvider));
    // Five inputs meet here. The first resolution of this provider triggers Settings, the context,
    // the cached interceptor and the cached authenticator, in that argument order.
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpBuilderFactory.create(okHttpModuleParam, settingsProvider, provideContextProvider, provideApiVersionInterceptorProvider, provideAuthenticatorProvider));
    this.provideHttpUrlProvider = new com_ralnevo_fenrevik_core_di_provider_MainProvider_provideHttpUrl(mainProviderParam);
    // The base URL provider does no caching, but it is used only here and this Retrofit provider
    // is cached, so the URL is read once, when Retrofit is first built.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, provideHttpUrlProvider));
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient provideOkHttp() {
    return provideOkHttpBuilderProvider.get();
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    return provideRetrofitBuilderProvider.get();
  }

  public static final class Builder {
    private OkHttpModule okHttpModule;

    private RetrofitModule retrofitModule;

    private MainProvider mainProvider;

    private NetworkCommunicationMediator networkCommunicationMediator;

    private Builder() {
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      // Null is rejected at once with a NullPointerException, so build can treat a null field as
      // never set.
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder mainProvider(MainProvider mainProvider) {
      this.mainProvider = Preconditions.checkNotNull(mainProvider);
      return this;
    }

    public Builder networkCommunicationMediator(
        NetworkCommunicationMediator networkCommunicationMediator) {
      this.networkCommunicationMediator = Preconditions.checkNotNull(networkCommunicationMediator);
      return this;
    }

    /**
     * Missing modules get default instances. A missing MainProvider or mediator stops the build
     * with an IllegalStateException from checkBuilderRequirement before any provider is wired.
     */
    public NetworkComponent build() {
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      Preconditions.checkBuilderRequirement(mainProvider, MainProvider.class);
      Preconditions.checkBuilderRequirement(networkCommunicationMediator, NetworkCommunicationMediator.class);
      return new DaggerNetworkComponent(okHttpModule, retrofitModule, mainProvider, networkCommunicationMediator);
    }
  }

  /**
   * Adapts MainProvider.provideContext to a Provider, calling it on every get and throwing a
   * NullPointerException if it returns null.
   */
  private static final class com_ralnevo_fenrevik_core_di_provider_MainProvider_provideContext implements Provider<Context> {
    private final MainProvider mainProvider;

    com_ralnevo_fenrevik_core_di_provider_MainProvider_provideContext(
        MainProvider mainProvider) {
      this.mainProvider = mainProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mainProvider.provideContext());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_MainProvider_provideApiVersion implements Provider<String> {
    private final MainProvider mainProvider;

    com_ralnevo_fenrevik_core_di_provider_MainProvider_provideApiVersion(
        MainProvider mainProvider) {
      this.mainProvider = mainProvider;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(mainProvider.provideApiVersion());
    }
  }

  /**
   * Same adapter for the base HttpUrl; a null from MainProvider surfaces as a NullPointerException
   * at get time, not at build time.
   */
  private static final class com_ralnevo_fenrevik_core_di_provider_MainProvider_provideHttpUrl implements Provider<HttpUrl> {
    private final MainProvider mainProvider;

    com_ralnevo_fenrevik_core_di_provider_MainProvider_provideHttpUrl(
        MainProvider mainProvider) {
      this.mainProvider = mainProvider;
    }

    @Override
    public HttpUrl get() {
      return Preconditions.checkNotNullFromComponent(mainProvider.provideHttpUrl());
    }
  }
}
