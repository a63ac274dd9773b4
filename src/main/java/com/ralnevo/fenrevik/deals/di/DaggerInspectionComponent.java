/*
 * Supplies InspectionFragment with its dependencies: Builder requires both an AppProvider and a
 * ChecklistNavigator, and the component passes them to the fragment on inject. The navigator is
 * stored once and the same object goes to every injected fragment, while the analytics tracker is
 * fetched from AppProvider at each injection.
 */
package com.ralnevo.fenrevik.deals.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.navigator.ChecklistNavigator;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.deals.presentation.fragment.InspectionFragment;
import com.ralnevo.fenrevik.deals.presentation.fragment.InspectionFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInspectionComponent implements InspectionComponent {
  private final ChecklistNavigator checklistNavigator;

  private final AppProvider appProvider;

  private final DaggerInspectionComponent inspectionComponent = this;

  private DaggerInspectionComponent(AppProvider appProvider,
      ChecklistNavigator checklistNavigatorParam) {
    this.appProvider = appProvider;
    // Stored as given; the builder setter has already rejected null and build has confirmed it was
    // set.
    this.checklistNavigator = checklistNavigatorParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InspectionFragment inspectionFragment) {
    injectInspectionFragment(inspectionFragment);
  }

  /**
   * A null tracker from AppProvider throws NullPointerException here, while the navigator needs no
   * check since the builder validated it.
   */
  private InspectionFragment injectInspectionFragment(InspectionFragment instance) {
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    InspectionFragment_MembersInjector.injectChecklistNavigator(instance, checklistNavigator);
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private ChecklistNavigator checklistNavigator;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder checklistNavigator(ChecklistNavigator checklistNavigator) {
      this.checklistNavigator = Preconditions.checkNotNull(checklistNavigator);
      return this;
    }

    /**
     * Neither input has a default: if AppProvider is unset build throws IllegalStateException
     * first, otherwise a missing ChecklistNavigator throws it.
     */
    public InspectionComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(checklistNavigator, ChecklistNavigator.class);
      return new DaggerInspectionComponent(appProvider, checklistNavigator);
    }
  }
}
