/*
 * Supplies MarketProductsDialog with a view model factory. The builder takes an AppProvider, one
 * AdditionalServiceValue and a map of current values keyed by string with integer counts. Those
 * two inputs are bound as fixed instances. The AppProvider is used only to supply Android
 * Resources to the product model mapper. Nothing is scoped, so each view model request builds a
 * new view model and a new mapper chain around the same value and map objects.
 */
package com.fenrevik.additional_services.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.presentation.fragment.MarketProductsDialog;
import com.fenrevik.additional_services.presentation.fragment.MarketProductsDialog_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.MarketItemMapper_Factory;
import com.fenrevik.additional_services.presentation.mapper.MarketProductModelMapper;
import com.fenrevik.additional_services.presentation.mapper.MarketProductModelMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.MarketProductsViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.MarketProductsViewModel_Factory;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMarketProductsComponent implements MarketProductsComponent {
  // Kept only as a self-reference; the component holds no AppProvider field because the resources
  // provider keeps its own.
  private final DaggerMarketProductsComponent marketProductsComponent = this;

  // Returns the builder's single value object on every get.
  private Provider<AdditionalServiceValue> valueProvider;

  // Every view model built here receives this same map instance, not a copy made by this
  // component.
  private Provider<Map<String, Integer>> currentValuesProvider;

  private Provider<Resources> provideResourcesProvider;

  // Unscoped, so each get builds a new product model mapper with a new item mapper and the current
  // Resources.
  private Provider<MarketProductModelMapper> marketProductModelMapperProvider;

  private Provider<MarketProductsViewModel> marketProductsViewModelProvider;

  // The AppProvider is needed only while initialize builds the resources provider, so the
  // constructor does not store it.
  private DaggerMarketProductsComponent(AppProvider appProviderParam,
      AdditionalServiceValue valueParam, Map<String, Integer> currentValuesParam) {

    initialize(appProviderParam, valueParam, currentValuesParam);
  }

  public static MarketProductsComponent.Builder builder() {
    return new Builder();
  }

  // Returns a new factory per injection, all backed by the one view model provider.
  private ViewModelFactory<MarketProductsViewModel> viewModelFactoryOfMarketProductsViewModel() {
    return new ViewModelFactory<>(marketProductsViewModelProvider);
  }

  // The resources provider must exist before the mapper factory is created, and the mapper before
  // the view model factory, because each create call captures the references it is given.
  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam,
      final AdditionalServiceValue valueParam, final Map<String, Integer> currentValuesParam) {
    this.valueProvider = InstanceFactory.create(valueParam);
    this.currentValuesProvider = InstanceFactory.create(currentValuesParam);
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    this.marketProductModelMapperProvider = MarketProductModelMapper_Factory.create(MarketItemMapper_Factory.create(), provideResourcesProvider);
    this.marketProductsViewModelProvider = MarketProductsViewModel_Factory.create(valueProvider, currentValuesProvider, marketProductModelMapperProvider);
  }

  @Override
  public void inject(MarketProductsDialog fragment) {
    injectMarketProductsDialog(fragment);
  }

  // Only the view model factory is injected; this dialog receives no analytics tracker or router
  // from this component.
  private MarketProductsDialog injectMarketProductsDialog(MarketProductsDialog instance) {
    MarketProductsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMarketProductsViewModel());
    return instance;
  }

  // All three setters reject null at once. build throws IllegalStateException naming the first of
  // appProvider, value or currentValues that was never set.
  private static final class Builder implements MarketProductsComponent.Builder {
    private AppProvider appProvider;

    private AdditionalServiceValue value;

    private Map<String, Integer> currentValues;

    @Override
    public DaggerMarketProductsComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerMarketProductsComponent.Builder value(AdditionalServiceValue value) {
      this.value = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public DaggerMarketProductsComponent.Builder currentValues(Map<String, Integer> currentValues) {
      this.currentValues = Preconditions.checkNotNull(currentValues);
      return this;
    }

    @Override
    public MarketProductsComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(value, AdditionalServiceValue.class);
      Preconditions.checkBuilderRequirement(currentValues, Map.class);
      return new DaggerMarketProductsComponent(appProvider, value, currentValues);
    }
  }

  // Resolves Resources from AppProvider on every get and throws NullPointerException if
  // AppProvider returns null.
  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppProvider appProvider;

    ResourcesProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }
}
