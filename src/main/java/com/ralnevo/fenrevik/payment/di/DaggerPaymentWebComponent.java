/*
 * Builds the object graph for the payment web screen. Unlike the payment-type graph, its Retrofit
 * is assembled here by PaymentWebModule from the app's OkHttpClient and an HttpUrl that the module
 * supplies. That Retrofit is then turned into a PaymentWebService, which feeds
 * PaymentWebViewModel. No provider is cached, so each view model request rebuilds the HttpUrl,
 * Retrofit and service from scratch. inject gives a PaymentWebFragment an analytics tracker and a
 * ViewModelFactory, but no router.
 */
package com.ralnevo.fenrevik.payment.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.data.service.PaymentWebService;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentWebFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentWebFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentWebViewModel;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentWebViewModel_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPaymentWebComponent implements PaymentWebComponent {
  private final AppProvider appProvider;

  private final DaggerPaymentWebComponent paymentWebComponent = this;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<HttpUrl> provideHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PaymentWebService> provideServiceProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<PaymentWebViewModel> paymentWebViewModelProvider;

  private DaggerPaymentWebComponent(PaymentWebModule paymentWebModuleParam,
      AppProvider appProviderParam) {
    // Kept so injectPaymentWebFragment can pull the analytics tracker directly.
    this.appProvider = appProviderParam;
    initialize(paymentWebModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<PaymentWebViewModel> viewModelFactoryOfPaymentWebViewModel() {
    return new ViewModelFactory<PaymentWebViewModel>(paymentWebViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentWebModule paymentWebModuleParam,
      final AppProvider appProviderParam) {
    // Ordered so each provider is assigned before a later factory captures it. Retrofit needs the
    // OkHttp and HttpUrl providers, and the service needs Retrofit.
    this.provideOkHttpProvider = new ProvideOkHttpProvider(appProviderParam);
    this.provideHttpProvider = PaymentWebModule_ProvideHttpFactory.create(paymentWebModuleParam);
    this.provideRetrofitProvider = PaymentWebModule_ProvideRetrofitFactory.create(paymentWebModuleParam, provideOkHttpProvider, provideHttpProvider);
    // A get on this provider calls the Retrofit provider, which in turn resolves the OkHttpClient
    // from AppProvider and the HttpUrl from the module.
    this.provideServiceProvider = PaymentWebModule_ProvideServiceFactory.create(paymentWebModuleParam, provideRetrofitProvider);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.paymentWebViewModelProvider = PaymentWebViewModel_Factory.create(provideServiceProvider, errorHandlerProvider);
  }

  @Override
  public void inject(PaymentWebFragment paymentWebFragment) {
    injectPaymentWebFragment(paymentWebFragment);
  }

  private PaymentWebFragment injectPaymentWebFragment(PaymentWebFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // A new factory is made on each injection, all wrapping the one paymentWebViewModelProvider.
    PaymentWebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentWebViewModel());
    return instance;
  }

  /**
   * Public, unlike the payment-type builder, and it accepts a caller-supplied PaymentWebModule.
   */
  public static final class Builder {
    private PaymentWebModule paymentWebModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder paymentWebModule(PaymentWebModule paymentWebModule) {
      this.paymentWebModule = Preconditions.checkNotNull(paymentWebModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public PaymentWebComponent build() {
      // An unset module falls back to a default PaymentWebModule. A module passed in through
      // paymentWebModule is used as given for the HttpUrl, Retrofit and service.
      if (paymentWebModule == null) {
        this.paymentWebModule = new PaymentWebModule();
      }
      // AppProvider has no default; build throws IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerPaymentWebComponent(paymentWebModule, appProvider);
    }
  }

  private static final class ProvideOkHttpProvider implements Provider<OkHttpClient> {
    private final AppProvider appProvider;

    ProvideOkHttpProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public OkHttpClient get() {
      // Asks AppProvider on every get; a null client throws rather than reaching Retrofit.
      return Preconditions.checkNotNullFromComponent(appProvider.provideOkHttp());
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
