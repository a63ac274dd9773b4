/*
 * Wires RequestHelpDialog's dependencies from an AppProvider and a DialogServiceModule. The
 * Builder collects both inputs, and the private constructor runs initialize once to chain
 * providers: Retrofit from the AppProvider, a memoized RequestHelpService from the module, the
 * ErrorHandler, and then the view model. inject reads that chain to fill the dialog. The service
 * is the only cached object, while Settings, each ViewModelFactory and each view model are created
 * anew.
 */
package com.ralnevo.fenrevik.basedialog.di;

import com.ralnevo.fenrevik.basedialog.RequestHelpDialog;
import com.ralnevo.fenrevik.basedialog.RequestHelpDialog_MembersInjector;
import com.ralnevo.fenrevik.basedialog.RequestHelpViewModel;
import com.ralnevo.fenrevik.basedialog.RequestHelpViewModel_Factory;
import com.ralnevo.fenrevik.basedialog.data.RequestHelpService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerDialogComponent implements DialogComponent {
  private final AppProvider appProvider;

  private final DaggerDialogComponent dialogComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  // DoubleCheck memoizes this provider, so the module builds the service on its first get() and
  // every view model from this component reuses it.
  private Provider<RequestHelpService> providesDealsServiceProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<RequestHelpViewModel> requestHelpViewModelProvider;

  private DaggerDialogComponent(DialogServiceModule dialogServiceModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    initialize(dialogServiceModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new Settings is built on each call. A null context from the AppProvider throws
  // NullPointerException before reaching the Settings constructor.
  private Settings settings() {
    return new Settings(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  // Each injection gets its own factory, but all of them share requestHelpViewModelProvider, which
  // builds a new view model per get().
  private ViewModelFactory<RequestHelpViewModel> viewModelFactoryOfRequestHelpViewModel() {
    return new ViewModelFactory<RequestHelpViewModel>(requestHelpViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DialogServiceModule dialogServiceModuleParam,
      final AppProvider appProviderParam) {
    // The order is required, because each provider is handed to the next one as an argument.
    // Assigning a field after its use would pass null into the chain.
    this.provideRetrofitProvider = new RetrofitProvider(appProviderParam);
    this.providesDealsServiceProvider = DoubleCheck.provider(DialogServiceModule_ProvidesDealsServiceFactory.create(dialogServiceModuleParam, provideRetrofitProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.requestHelpViewModelProvider = RequestHelpViewModel_Factory.create(providesDealsServiceProvider, errorHandlerProvider);
  }

  @Override
  public void inject(RequestHelpDialog fragment) {
    injectRequestHelpDialog(fragment);
  }

  // Settings is set before the factory, in the same order as
  // RequestHelpDialog_MembersInjector.injectMembers.
  private RequestHelpDialog injectRequestHelpDialog(RequestHelpDialog instance) {
    RequestHelpDialog_MembersInjector.injectSettings(instance, settings());
    RequestHelpDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRequestHelpViewModel());
    return instance;
  }

  public static final class Builder {
    private DialogServiceModule dialogServiceModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder dialogServiceModule(DialogServiceModule dialogServiceModule) {
      this.dialogServiceModule = Preconditions.checkNotNull(dialogServiceModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The module is optional and defaults to a new DialogServiceModule. A missing AppProvider
     * makes checkBuilderRequirement throw IllegalStateException, and null passed to either setter
     * fails at once with NullPointerException.
     */
    public DialogComponent build() {
      if (dialogServiceModule == null) {
        this.dialogServiceModule = new DialogServiceModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDialogComponent(dialogServiceModule, appProvider);
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    RetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // The AppProvider is queried on every get(). Here the only reader is the memoized service
      // provider, so this runs when the service is first built.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }

  private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    ErrorHandlerProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
