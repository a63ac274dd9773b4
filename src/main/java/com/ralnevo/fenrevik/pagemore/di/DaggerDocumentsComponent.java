/*
 * Wires the dependencies that DocumentsFragment needs and injects them into it. The Builder takes
 * a required AppProvider and an optional DocumentsModule, and build passes both to the
 * constructor, which runs initialize to chain the providers. AppProvider supplies context,
 * resources and Retrofit, and the module turns Retrofit into a DocumentsService. That service
 * feeds the repository and then DocumentsViewModel, together with Settings and a content mapper.
 * inject hands the fragment an analytics tracker from AppProvider and a ViewModelFactory wrapping
 * the view-model provider. Construction only links the providers; AppProvider values are fetched
 * when a provider's get runs.
 */
package com.ralnevo.fenrevik.pagemore.di;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.Settings_Factory;
import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment_MembersInjector;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.ralnevo.fenrevik.pagemore.data.repository.DocumentsRepository;
import com.ralnevo.fenrevik.pagemore.data.repository.DocumentsRepository_Factory;
import com.ralnevo.fenrevik.pagemore.data.service.DocumentsService;
import com.ralnevo.fenrevik.pagemore.fragment.DocumentsFragment;
import com.ralnevo.fenrevik.pagemore.fragment.DocumentsFragment_MembersInjector;
import com.ralnevo.fenrevik.pagemore.mapper.DocumentsContentMapper_Factory;
import com.ralnevo.fenrevik.pagemore.viewmodel.DocumentsViewModel;
import com.ralnevo.fenrevik.pagemore.viewmodel.DocumentsViewModel_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerDocumentsComponent implements DocumentsComponent {
  /**
   * Kept alongside the providers because injection reads the analytics tracker from it directly.
   */
  private final AppProvider appProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DocumentsService> provideServiceProvider;

  private Provider<DocumentsRepository> documentsRepositoryProvider;

  private Provider<DocumentsViewModel> documentsViewModelProvider;

  private final DaggerDocumentsComponent documentsComponent = this;

  /**
   * appProvider must be assigned here because injectDocumentsFragment reads it, while initialize
   * only sets the provider fields.
   */
  private DaggerDocumentsComponent(DocumentsModule documentsModule, AppProvider appProviderParam) {

    this.appProvider = appProviderParam;
    initialize(documentsModule, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory on every injection; each one wraps the same documentsViewModelProvider.
   */
  private ViewModelFactory<DocumentsViewModel> viewModelFactoryOfDocumentsViewModel() {
    return new ViewModelFactory<>(documentsViewModelProvider);
  }

  /**
   * Order matters: each provider is created after the ones it takes. For example, the service
   * provider needs provideRetrofitProvider and the repository provider needs
   * provideServiceProvider, so moving a line up would pass a still-null field.
   */
  private void initialize(final DocumentsModule documentsModule,
      final AppProvider appProviderParam) {
    this.provideContextProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(appProviderParam);
    this.settingsProvider = Settings_Factory.create(provideContextProvider);
    this.provideResourcesProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources(appProviderParam);
    this.provideRetrofitProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(appProviderParam);
    this.provideServiceProvider = DocumentsModule_ProvideServiceFactory.create(documentsModule, provideRetrofitProvider);
    this.documentsRepositoryProvider = DocumentsRepository_Factory.create(provideServiceProvider);
    this.documentsViewModelProvider = DocumentsViewModel_Factory.create(documentsRepositoryProvider, DocumentsContentMapper_Factory.create(), settingsProvider, provideResourcesProvider);
  }

  @Override
  public void inject(DocumentsFragment documentsFragment) {
    injectDocumentsFragment(documentsFragment);
  }

  private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
    // The tracker is fetched at injection time, not through a provider. A null from
    // provideAnalyticsTracker makes checkNotNullFromComponent throw NullPointerException.
    SimpleFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalyticsTracker()));
    DocumentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDocumentsViewModel());
    return instance;
  }

  /**
   * Collects the component's inputs. The setters reject null arguments with NullPointerException
   * and return the builder for chaining.
   */
  public static final class Builder {
    private DocumentsModule documentsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder documentsModule(DocumentsModule documentsModule) {
      this.documentsModule = Preconditions.checkNotNull(documentsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public DocumentsComponent build() {
      // The module is optional, and a default DocumentsModule is created when none was given. A
      // missing appProvider, by contrast, makes checkBuilderRequirement throw
      // IllegalStateException.
      if (documentsModule == null) {
        this.documentsModule = new DocumentsModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDocumentsComponent(documentsModule, appProvider);
    }
  }

  /**
   * Adapts one AppProvider method to a Provider. Each get calls through again and throws
   * NullPointerException if the method returned null; the resources and Retrofit classes below
   * follow the same pattern.
   */
  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(
        AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources implements Provider<Resources> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideResources(
        AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResources());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit implements Provider<Retrofit> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideRetrofit(
        AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofit());
    }
  }
}
