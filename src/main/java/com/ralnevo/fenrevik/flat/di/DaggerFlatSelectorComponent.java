/*
 * Builds the graph for the flat selector dialog from an AppProvider and a list of flats, and gives
 * the dialog a view model factory. initialize makes the list available as a fixed instance and
 * combines it with a content mapper factory in the view model provider. inject only sets that
 * factory on the dialog.
 */
package com.ralnevo.fenrevik.flat.di;

import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.flat.presentation.selector.fragment.FlatSelectorDialog;
import com.ralnevo.fenrevik.flat.presentation.selector.fragment.FlatSelectorDialog_MembersInjector;
import com.ralnevo.fenrevik.flat.presentation.selector.mapper.FlatSelectorContentMapper_Factory;
import com.ralnevo.fenrevik.flat.presentation.selector.viewmodel.FlatSelectorViewModel;
import com.ralnevo.fenrevik.flat.presentation.selector.viewmodel.FlatSelectorViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerFlatSelectorComponent implements FlatSelectorComponent {
  /**
   * Returns the very list passed to the builder on every get. Later changes to that list are seen
   * by each view model built afterwards.
   */
  private Provider<List<FlatModel>> flatsProvider;

  private Provider<FlatSelectorViewModel> flatSelectorViewModelProvider;

  private final DaggerFlatSelectorComponent flatSelectorComponent = this;

  private DaggerFlatSelectorComponent(AppProvider appProviderParam,
      List<FlatModel> flatsParam) {
    initialize(appProviderParam, flatsParam);
  }

  public static FlatSelectorComponent.Builder builder() {
    return new DaggerFlatSelectorComponent.Builder();
  }

  /**
   * A new factory is made for each injection, but all of them share the same view model provider.
   */
  private ViewModelFactory<FlatSelectorViewModel> viewModelFactoryOfFlatSelectorViewModel() {
    return new ViewModelFactory<FlatSelectorViewModel> (flatSelectorViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam, final List<FlatModel> flatsParam) {
    this.flatsProvider = InstanceFactory.create(flatsParam);
    // The mapper factory is created inline and not stored, because nothing else in this component
    // uses it.
    this.flatSelectorViewModelProvider = FlatSelectorViewModel_Factory.create(FlatSelectorContentMapper_Factory.create(), flatsProvider);
  }

  @Override
  public void inject(FlatSelectorDialog fragment) {
    injectFlatSelectorDialog(fragment);
  }

  private FlatSelectorDialog injectFlatSelectorDialog(FlatSelectorDialog instance) {
    FlatSelectorDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFlatSelectorViewModel());
    return instance;
  }

  private static final class Builder implements FlatSelectorComponent.Builder {
    private AppProvider appProvider;

    private List<FlatModel> flats;

    @Override
    public DaggerFlatSelectorComponent.Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerFlatSelectorComponent.Builder flats(List<FlatModel> flats) {
      // A null list is rejected with NullPointerException. An empty list is accepted and passed on
      // as it is.
      this.flats = Preconditions.checkNotNull(flats);
      return this;
    }

    @Override
    public FlatSelectorComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(flats, List.class);
      return new DaggerFlatSelectorComponent(appProvider, flats);
    }
  }
}
