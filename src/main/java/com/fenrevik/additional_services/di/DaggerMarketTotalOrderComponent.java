/*
 * Supplies MarketTotalOrderDialog with a view model factory whose view models are built from a
 * fixed list of service values, a fixed map of current values and a new item mapper. The builder
 * requires an AppProvider, the list and the map. initialize binds the list and map as instances
 * and creates the view model provider. No provider is cached, so each view model request produces
 * a new view model over the same list and map objects.
 */
package com.fenrevik.additional_services.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.presentation.fragment.MarketTotalOrderDialog;
import com.fenrevik.additional_services.presentation.fragment.MarketTotalOrderDialog_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.MarketItemMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.MarketTotalOrderViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.MarketTotalOrderViewModel_Factory;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMarketTotalOrderComponent implements MarketTotalOrderComponent {
  // Self-reference only; this component keeps no other state besides the providers below.
  private final DaggerMarketTotalOrderComponent marketTotalOrderComponent = this;

  // Returns the builder's list itself on each get, so every view model shares the one list
  // instance.
  private Provider<List<AdditionalServiceValue>> valuesProvider;

  // Same shared-instance behavior as the values list: one map object is handed to every view
  // model.
  private Provider<Map<String, Integer>> currentValuesProvider;

  // Unscoped, so each get creates a new view model and, through the item mapper factory, a new
  // item mapper.
  private Provider<MarketTotalOrderViewModel> marketTotalOrderViewModelProvider;

  // Reached only from Builder.build, after all three inputs have passed the null and presence
  // checks.
  private DaggerMarketTotalOrderComponent(AppProvider appProviderParam,
      List<AdditionalServiceValue> valuesParam, Map<String, Integer> currentValuesParam) {

    initialize(appProviderParam, valuesParam, currentValuesParam);
  }

  public static MarketTotalOrderComponent.Builder builder() {
    return new Builder();
  }

  // A new factory per injection, each wrapping the same view model provider field.
  private ViewModelFactory<MarketTotalOrderViewModel> viewModelFactoryOfMarketTotalOrderViewModel(
      ) {
    return new ViewModelFactory<>(marketTotalOrderViewModelProvider);
  }

  // Both instance providers are assigned before the view model factory is created because that
  // create call captures them at that moment.
  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam,
      final List<AdditionalServiceValue> valuesParam,
      final Map<String, Integer> currentValuesParam) {
    this.valuesProvider = InstanceFactory.create(valuesParam);
    this.currentValuesProvider = InstanceFactory.create(currentValuesParam);
    this.marketTotalOrderViewModelProvider = MarketTotalOrderViewModel_Factory.create(valuesProvider, currentValuesProvider, MarketItemMapper_Factory.create());
  }

  @Override
  public void inject(MarketTotalOrderDialog fragment) {
    injectMarketTotalOrderDialog(fragment);
  }

  // The view model factory is the only member set on the dialog.
  private MarketTotalOrderDialog injectMarketTotalOrderDialog(MarketTotalOrderDialog instance) {
    MarketTotalOrderDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMarketTotalOrderViewModel());
    return instance;
  }

  // Setters throw NullPointerException on null input. build checks appProvider, then values, then
  // currentValues, and throws IllegalStateException for the first one left unset.
  private static final class Builder implements MarketTotalOrderComponent.Builder {
    private AppProvider appProvider;

    private List<AdditionalServiceValue> values;

    private Map<String, Integer> currentValues;

    @Override
    public DaggerMarketTotalOrderComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerMarketTotalOrderComponent.Builder values(List<AdditionalServiceValue> values) {
      this.values = Preconditions.checkNotNull(values);
      return this;
    }

    @Override
    public DaggerMarketTotalOrderComponent.Builder currentValues(Map<String, Integer> currentValues) {
      this.currentValues = Preconditions.checkNotNull(currentValues);
      return this;
    }

    @Override
    public MarketTotalOrderComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(values, List.class);
      Preconditions.checkBuilderRequirement(currentValues, Map.class);
      return new DaggerMarketTotalOrderComponent(appProvider, values, currentValues);
    }
  }
}
