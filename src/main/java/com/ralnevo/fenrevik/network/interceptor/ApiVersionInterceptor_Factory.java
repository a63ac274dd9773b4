/*
 * Creates ApiVersionInterceptor objects for dependency injection, reading the version string from
 * its provider.
 */
package com.ralnevo.fenrevik.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiVersionInterceptor_Factory implements Factory<ApiVersionInterceptor> {
  private final Provider<String> apiVersionProvider;

  public ApiVersionInterceptor_Factory(Provider<String> apiVersionProvider) {
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public ApiVersionInterceptor get() {
    // The version string is fetched on each get(), so every interceptor built takes whatever value
    // the provider gives at that moment.
    return newInstance(apiVersionProvider.get());
  }

  public static ApiVersionInterceptor_Factory create(Provider<String> apiVersionProvider) {
    return new ApiVersionInterceptor_Factory(apiVersionProvider);
  }

  public static ApiVersionInterceptor newInstance(String apiVersion) {
    return new ApiVersionInterceptor(apiVersion);
  }
}
