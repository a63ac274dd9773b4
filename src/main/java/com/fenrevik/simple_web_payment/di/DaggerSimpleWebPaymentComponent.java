/*
 * Builds the web payment screen's dependency graph from an AppProvider and four strings, then uses
 * it to inject a SimpleWebPaymentFragment. The Builder requires all five values. The constructor
 * keeps the AppProvider, and initialize wraps each string in an InstanceFactory that always
 * returns that same value, feeding SimpleWebPaymentViewModel_Factory. Each inject call sets the
 * analytics tracker taken from the AppProvider, and then a new view-model factory.
 */
package com.fenrevik.simple_web_payment.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentFragment;
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentFragment_MembersInjector;
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentViewModel;
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSimpleWebPaymentComponent implements SimpleWebPaymentComponent {
  private final DaggerSimpleWebPaymentComponent simpleWebPaymentComponent = this;

  /**
   * Kept as a field because each injection asks it for the analytics tracker directly instead of
   * going through a provider.
   */
  private final AppProvider appProvider;

  private Provider<SimpleWebPaymentViewModel> simpleWebPaymentViewModelProvider;

  private Provider<String> initUrlProvider;

  private Provider<String> successUrlProvider;

  private Provider<String> failUrlProvider;

  private Provider<String> titleProvider;

  private DaggerSimpleWebPaymentComponent(AppProvider appProviderParam, String initUrlParam,
      String successUrlParam, String failUrlParam, String titleParam) {
    this.appProvider = appProviderParam;
    initialize(appProviderParam, initUrlParam, successUrlParam, failUrlParam, titleParam);
  }

  public static SimpleWebPaymentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<SimpleWebPaymentViewModel> viewModelFactoryOfSimpleWebPaymentViewModel(
      ) {
    return new ViewModelFactory<SimpleWebPaymentViewModel>(simpleWebPaymentViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam, final String initUrlParam,
      final String successUrlParam, final String failUrlParam, final String titleParam) {
    // The build checks have already made these strings non-null, so InstanceFactory receives only
    // real values; every view model from this component sees the same four strings.
    this.initUrlProvider = InstanceFactory.<String>create(initUrlParam);
    this.successUrlProvider = InstanceFactory.<String>create(successUrlParam);
    this.failUrlProvider = InstanceFactory.<String>create(failUrlParam);
    this.titleProvider = InstanceFactory.<String>create(titleParam);
    // The view-model factory captures the four string providers, so initialize must assign them
    // first.
    this.simpleWebPaymentViewModelProvider = SimpleWebPaymentViewModel_Factory.create(initUrlProvider, successUrlProvider, failUrlProvider, titleProvider);
  }

  @Override
  public void inject(SimpleWebPaymentFragment simpleWebPaymentFragment) {
    injectSimpleWebPaymentFragment(simpleWebPaymentFragment);
  }

  private SimpleWebPaymentFragment injectSimpleWebPaymentFragment(
      SimpleWebPaymentFragment instance) {
    // The tracker is fetched from the AppProvider on every inject call, and a null result throws
    // NullPointerException before the view-model factory is set.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    SimpleWebPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSimpleWebPaymentViewModel());
    return instance;
  }

  /**
   * Private, and reachable only through builder(), which exposes it as
   * SimpleWebPaymentComponent.Builder.
   */
  private static final class Builder implements SimpleWebPaymentComponent.Builder {
    private AppProvider appProvider;

    private String initUrl;

    private String successUrl;

    private String failUrl;

    private String title;

    @Override
    public Builder appProvider(AppProvider appProviderParam) {
      this.appProvider = Preconditions.checkNotNull(appProviderParam);
      return this;
    }

    @Override
    public Builder initUrl(String initUrlParam) {
      this.initUrl = Preconditions.checkNotNull(initUrlParam);
      return this;
    }

    @Override
    public Builder successUrl(String successUrlParam) {
      this.successUrl = Preconditions.checkNotNull(successUrlParam);
      return this;
    }

    @Override
    public Builder failUrl(String failUrlParam) {
      this.failUrl = Preconditions.checkNotNull(failUrlParam);
      return this;
    }

    @Override
    public Builder title(String titleParam) {
      this.title = Preconditions.checkNotNull(titleParam);
      return this;
    }

    @Override
    public SimpleWebPaymentComponent build() {
      // Every one of the five values is required. A missing one throws IllegalStateException
      // naming only its class, so an omitted title and an omitted failUrl both report String.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(initUrl, String.class);
      Preconditions.checkBuilderRequirement(successUrl, String.class);
      Preconditions.checkBuilderRequirement(failUrl, String.class);
      Preconditions.checkBuilderRequirement(title, String.class);
      return new DaggerSimpleWebPaymentComponent(appProvider, initUrl, successUrl, failUrl, title);
    }
  }
}
