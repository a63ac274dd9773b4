/*
 * Adapts DataModule's provideRepository method to a Provider. get() pulls a LoginRepositoryImpl
 * from the supplied provider and hands it to the module, which returns it as the LoginRepository
 * interface. Nothing is cached here; the login component wraps this factory in DoubleCheck.
 */
package com.ralnevo.fenrevik.login.di;

import com.ralnevo.fenrevik.login.data.LoginRepository;
import com.ralnevo.fenrevik.login.data.LoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryFactory implements Factory<LoginRepository> {
  private final DataModule module;

  private final Provider<LoginRepositoryImpl> repositoryProvider;

  public DataModule_ProvideRepositoryFactory(DataModule module,
      Provider<LoginRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // A new LoginRepositoryImpl is requested on each call, because the given provider is unscoped.
    return provideRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(DataModule module,
      Provider<LoginRepositoryImpl> repositoryProvider) {
    return new DataModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static LoginRepository provideRepository(DataModule instance,
      LoginRepositoryImpl repository) {
    // A null return from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
