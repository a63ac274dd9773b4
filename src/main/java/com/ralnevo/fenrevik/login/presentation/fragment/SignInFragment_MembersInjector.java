/*
 * Injects SignInFragment for Dagger with five values: the analytics tracker through
 * SimpleFragment_MembersInjector, plus a view model factory, the login router, settings and a
 * LogoutCommand. create() keeps the providers, and injectMembers resolves each one once per call
 * and writes the fields directly, which must therefore be reachable from this package. Here the
 * view model factory comes before the router, unlike the other login fragment injectors shown.
 */
package com.ralnevo.fenrevik.login.presentation.fragment;

import com.ralnevo.fenrevik.basedeals.LogoutCommand;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.login.presentation.viewmodel.SignInViewModel;
import com.ralnevo.fenrevik.login.router.LoginRouter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ViewModelFactory<SignInViewModel>> viewModelFactoryProvider;

  private final Provider<LoginRouter> routerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The only dependency of this injector taken from the basedeals module rather than core, coreui
   * or login.
   */
  private final Provider<LogoutCommand> logoutCommandProvider;

  /**
   * Parameter order is tracker, view model factory, router, settings, logout command. create()
   * passes them positionally, so both lists must stay aligned.
   */
  public SignInFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<SignInViewModel>> viewModelFactoryProvider, Provider<LoginRouter> routerProvider, Provider<Settings> settingsProvider, Provider<LogoutCommand> logoutCommandProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.logoutCommandProvider = logoutCommandProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewModelFactory<SignInViewModel>> viewModelFactoryProvider, Provider<LoginRouter> routerProvider, Provider<Settings> settingsProvider, Provider<LogoutCommand> logoutCommandProvider) {
    return new SignInFragment_MembersInjector(analyticsTrackerProvider, viewModelFactoryProvider, routerProvider, settingsProvider, logoutCommandProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // All five providers are queried on every call. A fragment injected twice gets new values
    // wherever the bindings are unscoped.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLogoutCommand(instance, logoutCommandProvider.get());
  }

  public static void injectViewModelFactory(SignInFragment instance, ViewModelFactory<SignInViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SignInFragment instance, LoginRouter router) {
    instance.router = router;
  }

  public static void injectSettings(SignInFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLogoutCommand(SignInFragment instance, LogoutCommand logoutCommand) {
    // Assigned last. Like the other fields, it stays unset until injectMembers or this method has
    // run.
    instance.logoutCommand = logoutCommand;
  }
}
