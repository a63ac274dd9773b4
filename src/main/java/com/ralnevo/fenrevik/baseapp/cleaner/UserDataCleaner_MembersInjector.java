/*
 * Writes the four dependencies of UserDataCleaner (LogoutCommand, mediator, navigator and Context)
 * into its fields. It does this either from stored providers through injectMembers, or through
 * static setters that take ready values. The component uses only the static setters and passes in
 * values it builds itself.
 */
package com.ralnevo.fenrevik.baseapp.cleaner;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.LogoutCommand;
import com.ralnevo.fenrevik.core.mediator.AppCommunicationMediator;
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataCleaner_MembersInjector implements MembersInjector<UserDataCleaner> {
  private final Provider<LogoutCommand> logoutCommandProvider;

  private final Provider<AppCommunicationMediator> mediatorProvider;

  private final Provider<BaseAppNavigator> baseAppNavigatorProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers. Nothing is fetched until injectMembers runs.
  public UserDataCleaner_MembersInjector(Provider<LogoutCommand> logoutCommandProvider,
      Provider<AppCommunicationMediator> mediatorProvider,
      Provider<BaseAppNavigator> baseAppNavigatorProvider, Provider<Context> contextProvider) {
    this.logoutCommandProvider = logoutCommandProvider;
    this.mediatorProvider = mediatorProvider;
    this.baseAppNavigatorProvider = baseAppNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserDataCleaner> create(
      Provider<LogoutCommand> logoutCommandProvider,
      Provider<AppCommunicationMediator> mediatorProvider,
      Provider<BaseAppNavigator> baseAppNavigatorProvider, Provider<Context> contextProvider) {
    return new UserDataCleaner_MembersInjector(logoutCommandProvider, mediatorProvider, baseAppNavigatorProvider, contextProvider);
  }

  // Calls get() on every provider each time it runs, in the order logout command, mediator,
  // navigator, context. Whatever the providers return is assigned without any null check here.
  @Override
  public void injectMembers(UserDataCleaner instance) {
    injectLogoutCommand(instance, logoutCommandProvider.get());
    injectMediator(instance, mediatorProvider.get());
    injectBaseAppNavigator(instance, baseAppNavigatorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Assigns the field directly, so the UserDataCleaner fields must be visible to this package.
  public static void injectLogoutCommand(UserDataCleaner instance, LogoutCommand logoutCommand) {
    instance.logoutCommand = logoutCommand;
  }

  public static void injectMediator(UserDataCleaner instance, AppCommunicationMediator mediator) {
    instance.mediator = mediator;
  }

  public static void injectBaseAppNavigator(UserDataCleaner instance,
      BaseAppNavigator baseAppNavigator) {
    instance.baseAppNavigator = baseAppNavigator;
  }

  public static void injectContext(UserDataCleaner instance, Context context) {
    instance.context = context;
  }
}
