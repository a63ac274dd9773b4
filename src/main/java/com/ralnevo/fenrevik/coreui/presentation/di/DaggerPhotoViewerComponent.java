/*
 * Dagger component that injects PhotoViewerFragment with services from an AppProvider. Callers go
 * through Builder, set the AppProvider, then call build(), and the component keeps that provider.
 * On each inject call it fetches the analytics tracker from the provider and writes it into the
 * fragment through SimpleFragment's injector.
 */
package com.ralnevo.fenrevik.coreui.presentation.di;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerFragment;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhotoViewerComponent implements PhotoViewerComponent {
  private final AppProvider appProvider;

  private final DaggerPhotoViewerComponent photoViewerComponent = this;

  private DaggerPhotoViewerComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhotoViewerFragment fragment) {
    injectPhotoViewerFragment(fragment);
  }

  private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
    // checkNotNullFromComponent fails if the AppProvider returns null, so the fragment never
    // receives a null tracker.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public PhotoViewerComponent build() {
      // build() fails if appProvider(...) was never called, instead of creating a component that
      // would only fail later during injection.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerPhotoViewerComponent(appProvider);
    }
  }
}
