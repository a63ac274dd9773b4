/*
 * Builds the object graph for the payment-type screen. The builder collects the app-wide
 * AppProvider and a deal id, the constructor wires a chain of providers once, and inject hands a
 * PaymentTypeFragment an analytics tracker, a new PaymentRouter and a ViewModelFactory backed by
 * the view-model provider. Values from AppProvider are fetched through small adapter providers on
 * every get, and a null result throws. Only the deals service is cached per component, through
 * DoubleCheck. The repository, settings and view model are built anew on each request.
 */
package com.ralnevo.fenrevik.payment.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.deal.DealDataModule;
import com.ralnevo.fenrevik.basedeals.deal.DealDataModule_ProvidesDealsServiceFactory;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.basedeals.deal.DealsRepository_Factory;
import com.ralnevo.fenrevik.basedeals.deal.DealsService;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentTypeFragment;
import com.ralnevo.fenrevik.payment.presentation.fragment.PaymentTypeFragment_MembersInjector;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentTypeViewModel;
import com.ralnevo.fenrevik.payment.presentation.viewmodel.PaymentTypeViewModel_Factory;
import com.ralnevo.fenrevik.payment.router.PaymentRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPaymentTypeComponent implements PaymentTypeComponent {
  private final AppProvider appProvider;

  private final DaggerPaymentTypeComponent paymentTypeComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DealsService> providesDealsServiceProvider;

  private Provider<DealsRepository> dealsRepositoryProvider;

  private Provider<Long> dealIdProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<PaymentTypeViewModel> paymentTypeViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * appProviderParam and dealIdParam are set.
   */
  private DaggerPaymentTypeComponent(DealDataModule dealDataModuleParam,
      AppProvider appProviderParam, Long dealIdParam) {
    // Kept as a field because injectPaymentTypeFragment reads the analytics tracker straight from
    // AppProvider rather than through a provider.
    this.appProvider = appProviderParam;
    initialize(dealDataModuleParam, appProviderParam, dealIdParam);
  }

  public static PaymentTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new ViewModelFactory around the same paymentTypeViewModelProvider, so every
   * injected fragment gets its own factory while all factories share one provider chain.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory<PaymentTypeViewModel> viewModelFactoryOfPaymentTypeViewModel() {
    return new ViewModelFactory<PaymentTypeViewModel>(paymentTypeViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DealDataModule dealDataModuleParam,
      final AppProvider appProviderParam, final Long dealIdParam) {
    // The assignments are ordered so that each provider exists before a later factory captures it;
    // the factories take the field values at creation, so reordering these lines would hand them
    // null.
    this.provideRetrofitProvider = new ProvideRetrofitProvider(appProviderParam);
    // DoubleCheck makes the DealsService get built at most once per component, even across
    // threads; Retrofit is looked up from AppProvider only on that first call.
    this.providesDealsServiceProvider = DoubleCheck.provider(DealDataModule_ProvidesDealsServiceFactory.create(dealDataModuleParam, provideRetrofitProvider));
    // Not cached: each view model request builds a new DealsRepository, but all of them share the
    // single cached DealsService.
    this.dealsRepositoryProvider = DealsRepository_Factory.create(providesDealsServiceProvider);
    // InstanceFactory returns the same boxed deal id on every get.
    this.dealIdProvider = InstanceFactory.create(dealIdParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appProviderParam);
    this.provideContextProvider = new ProvideContextProvider(appProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideResourcesProvider = new ProvideResourcesProvider(appProviderParam);
    // Each get on this provider resolves all five dependencies again and builds a new
    // PaymentTypeViewModel.
    this.paymentTypeViewModelProvider = PaymentTypeViewModel_Factory.create(dealsRepositoryProvider, dealIdProvider, errorHandlerProvider, settingsProvider, provideResourcesProvider);
  }

  @Override
  public void inject(PaymentTypeFragment paymentTypeFragment) {
    injectPaymentTypeFragment(paymentTypeFragment);
  }

  private PaymentTypeFragment injectPaymentTypeFragment(PaymentTypeFragment instance) {
    // The tracker is fetched from AppProvider at injection time, and checkNotNullFromComponent
    // throws if AppProvider returns null.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    // A fresh PaymentRouter is made for every injection, so no router is shared between fragments.
    PaymentTypeFragment_MembersInjector.injectRouter(instance, new PaymentRouter());
    PaymentTypeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPaymentTypeViewModel());
    return instance;
  }

  /**
   * Both appProvider and dealId must be set before build; checkBuilderRequirement throws
   * IllegalStateException if either is missing.
   */
  private static final class Builder implements PaymentTypeComponent.Builder {
    private AppProvider appProvider;

    private Long dealId;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder dealId(long dealId) {
      // The long argument is autoboxed, so this check cannot fail here; the field stays null only
      // when dealId was never called, which build catches.
      this.dealId = Preconditions.checkNotNull(dealId);
      return this;
    }

    @Override
    public PaymentTypeComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(dealId, Long.class);
      // The builder has no setter for DealDataModule, so a new default module is always created
      // here.
      return new DaggerPaymentTypeComponent(new DealDataModule(), appProvider, dealId);
    }
  }

  private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
    private final AppProvider appProvider;

    ProvideRetrofitProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      // No caching here: each get asks AppProvider again. The same holds for the error handler,
      // context and resources adapters below.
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

  private static final class ProvideContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ProvideContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class ProvideResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ProvideResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }
}
