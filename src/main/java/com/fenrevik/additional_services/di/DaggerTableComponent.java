/*
 * Builds the objects a TableDialog needs. A builder collects an AppProvider, an
 * AdditionalServiceValue and a map of String to Integer, and build() passes them to the
 * constructor. The constructor wraps the value and the map as fixed providers and chains them with
 * a TableItemMapper into a TableViewModel provider. inject() then gives the dialog a
 * ViewModelFactory over that provider. All three builder inputs must be set and non-null before
 * build(). The providers are set up once, in the constructor, and every later inject call reuses
 * them.
 */
package com.fenrevik.additional_services.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.additional_services.presentation.fragment.TableDialog;
import com.fenrevik.additional_services.presentation.fragment.TableDialog_MembersInjector;
import com.fenrevik.additional_services.presentation.mapper.TableItemMapper_Factory;
import com.fenrevik.additional_services.presentation.viewmodel.TableViewModel;
import com.fenrevik.additional_services.presentation.viewmodel.TableViewModel_Factory;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTableComponent implements TableComponent {
  private final DaggerTableComponent tableComponent = this;

  private Provider<AdditionalServiceValue> valueProvider;

  private Provider<Map<String, Integer>> currentValuesProvider;

  private Provider<TableViewModel> tableViewModelProvider;

  private DaggerTableComponent(AppProvider appProviderParam, AdditionalServiceValue valueParam,
      Map<String, Integer> currentValuesParam) {

    initialize(appProviderParam, valueParam, currentValuesParam);

  }

  public static TableComponent.Builder builder() {
    return new DaggerTableComponent.Builder();
  }

  /**
   * Makes a new ViewModelFactory on each call and passes it the provider rather than a built
   * TableViewModel, so no view model is created in this method.
   */
  private ViewModelFactory<TableViewModel> viewModelFactoryOfTableViewModel() {
    return new ViewModelFactory<TableViewModel>(tableViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam,
      final AdditionalServiceValue valueParam, final Map<String, Integer> currentValuesParam) {
    // InstanceFactory wraps each builder argument so that every get() returns that same object.
    // The view model provider on the next lines takes them as providers, so these two assignments
    // must run first.
    this.valueProvider = InstanceFactory.create(valueParam);
    this.currentValuesProvider = InstanceFactory.create(currentValuesParam);
    this.tableViewModelProvider = TableViewModel_Factory.create(valueProvider, currentValuesProvider, TableItemMapper_Factory.create());
  }

  @Override
  public void inject(TableDialog fragment) {
    injectTableDialog(fragment);
  }

  private TableDialog injectTableDialog(TableDialog instance) {
    // Each injected dialog gets its own ViewModelFactory, but all of those factories share the
    // single tableViewModelProvider built in initialize.
    TableDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfTableViewModel());
    return instance;
  }

  private static final class Builder implements TableComponent.Builder {
    private AppProvider appProvider;

    private AdditionalServiceValue value;

    private Map<String, Integer> currentValues;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected here, so a bad argument fails at the setter call. Calling a setter again
      // replaces the earlier value.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder value(AdditionalServiceValue value) {
      this.value = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder currentValues(Map<String, Integer> currentValues) {
      this.currentValues = Preconditions.checkNotNull(currentValues);
      return this;
    }

    @Override
    public TableComponent build() {
      // Each check fails if its setter was never called. The order in which the setters were
      // called does not matter.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(value, AdditionalServiceValue.class);
      Preconditions.checkBuilderRequirement(currentValues, Map.class);
      return new DaggerTableComponent(appProvider, value, currentValues);
    }
  }
}
