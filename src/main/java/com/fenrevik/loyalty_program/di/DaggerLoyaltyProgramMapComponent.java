/*
 * Wires the objects for the loyalty program map screen. The builder collects an app-wide provider,
 * an office, a category and an optional discount, and build() hands them to the private
 * constructor. initialize() then turns each value into a Provider and feeds them into the
 * view-model provider. inject() fills a map fragment with an analytics tracker taken from the app
 * provider and a ViewModelFactory backed by that view-model provider. No provider here is wrapped
 * in a memoizing provider, so every view-model request goes back to its factory.
 */
package com.fenrevik.loyalty_program.di;

import android.content.res.Resources;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramMapFragment;
import com.fenrevik.loyalty_program.presentation.fragment.LoyaltyProgramMapFragment_MembersInjector;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramMapViewModel;
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramMapViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyProgramMapComponent implements LoyaltyProgramMapComponent {
  /**
   * Kept after construction because inject reads the analytics tracker straight from it on each
   * call.
   */
  private final AppProvider appProvider;

  private final DaggerLoyaltyProgramMapComponent loyaltyProgramMapComponent = this;

  private Provider<LoyaltyProgramOffice> setOfficeProvider;

  private Provider<String> setCategoryProvider;

  /**
   * Discount is the only input that may be absent, so this provider can hand out null.
   */
  private Provider<Integer> setDiscountProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LoyaltyProgramMapViewModel> loyaltyProgramMapViewModelProvider;

  /**
   * Only reached from Builder.build, after the app provider, office and category have been checked
   * as set.
   */
  private DaggerLoyaltyProgramMapComponent(AppProvider appProviderParam,
      LoyaltyProgramOffice setOfficeParam, String setCategoryParam, Integer setDiscountParam) {
    this.appProvider = appProviderParam;
    initialize(appProviderParam, setOfficeParam, setCategoryParam, setDiscountParam);

  }

  public static LoyaltyProgramMapComponent.Builder builder() {
    return new DaggerLoyaltyProgramMapComponent.Builder();
  }

  /**
   * A new factory is made on each injection, but every one of them shares the single view-model
   * provider field.
   */
  private ViewModelFactory<LoyaltyProgramMapViewModel> viewModelFactoryOfLoyaltyProgramMapViewModel(
      ) {
    return new ViewModelFactory<LoyaltyProgramMapViewModel>(loyaltyProgramMapViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppProvider appProviderParam,
      final LoyaltyProgramOffice setOfficeParam, final String setCategoryParam,
      final Integer setDiscountParam) {
    // InstanceFactory.create rejects null and returns the same instance on every get().
    this.setOfficeProvider = InstanceFactory.create(setOfficeParam);
    this.setCategoryProvider = InstanceFactory.create(setCategoryParam);
    // createNullable is needed because the builder's setDiscount skips the null check; create
    // would throw here for a missing discount.
    this.setDiscountProvider = InstanceFactory.createNullable(setDiscountParam);
    // Resources are fetched from the app provider on each get(), not here at construction.
    this.provideResourcesProvider = new ResourcesProvider(appProviderParam);
    // Must stay after the four assignments above, since the factory captures those fields as they
    // are now; moved earlier, it would capture nulls.
    this.loyaltyProgramMapViewModelProvider = LoyaltyProgramMapViewModel_Factory.create(setOfficeProvider, setCategoryProvider, setDiscountProvider, provideResourcesProvider);
  }

  @Override
  public void inject(LoyaltyProgramMapFragment fragment) {
    injectLoyaltyProgramMapFragment(fragment);
  }

  private LoyaltyProgramMapFragment injectLoyaltyProgramMapFragment(
      LoyaltyProgramMapFragment instance) {
    // The tracker goes through the base fragment's injector, then the view-model factory is set;
    // checkNotNullFromComponent throws if the app provider returns a null tracker.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));LoyaltyProgramMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoyaltyProgramMapViewModel());
    return instance;
  }

  /**
   * Adapts appProvider.provideResources() into a Provider so the view model can pull Resources on
   * demand; a null result throws.
   */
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

  /**
   * Setters return this for chaining, and a later call to the same setter replaces the earlier
   * value.
   */
  private static final class Builder implements LoyaltyProgramMapComponent.Builder {
    private AppProvider appProvider;

    private LoyaltyProgramOffice setOffice;

    private String setCategory;

    private Integer setDiscount;

    @Override
    public DaggerLoyaltyProgramMapComponent.Builder appProvider(AppProvider appProvider) {
      // Null is rejected here, so a required value can only be missing if its setter is never
      // called.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public DaggerLoyaltyProgramMapComponent.Builder setOffice(LoyaltyProgramOffice setOffice) {
      this.setOffice = Preconditions.checkNotNull(setOffice);
      return this;
    }

    @Override
    public DaggerLoyaltyProgramMapComponent.Builder setCategory(String setCategory) {
      this.setCategory = Preconditions.checkNotNull(setCategory);
      return this;
    }

    @Override
    public DaggerLoyaltyProgramMapComponent.Builder setDiscount(Integer setDiscount) {
      // No null check: a null or unset discount flows through to the view model.
      this.setDiscount = setDiscount;
      return this;
    }

    @Override
    public LoyaltyProgramMapComponent build() {
      // Each check throws, naming the type, if that value was never set; the discount is not
      // checked, so leaving it out is allowed.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(setOffice, LoyaltyProgramOffice.class);
      Preconditions.checkBuilderRequirement(setCategory, String.class);
      return new DaggerLoyaltyProgramMapComponent(appProvider, setOffice, setCategory, setDiscount);
    }
  }
}
