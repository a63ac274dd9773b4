/*
 * Wires the download-file dialog for a single DownloadFile. build() checks that an AppProvider and
 * a DownloadFile were set, then the constructor calls initialize. initialize chains providers from
 * the file and the optional auth token through DocumentDownloadInteractor into
 * DownloadFileViewModel, and inject hands the dialog a ViewModelFactory over that chain. Context
 * and ErrorHandler are read from AppProvider only when a view model is created, not at build time.
 * No binding is scoped, so each view model request also builds a new interactor.
 */
package com.fenrevik.support_chat.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.di.provider.AppProvider;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory;
import com.fenrevik.support_chat.domain.interactor.DocumentDownloadInteractor;
import com.fenrevik.support_chat.domain.interactor.DocumentDownloadInteractor_Factory;
import com.fenrevik.support_chat.presentation.fragment.DownloadFile;
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog;
import com.fenrevik.support_chat.presentation.fragment.DownloadFileDialog_MembersInjector;
import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel;
import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDownloadFileComponent implements DownloadFileComponent {
  private final DaggerDownloadFileComponent downloadFileComponent = this;

  // Backed by a nullable instance factory, so it yields null when no token was given to the
  // builder.
  private Provider<String> authTokenProvider;

  private Provider<DownloadFile> downloadFileProvider;

  private Provider<DocumentDownloadInteractor> documentDownloadInteractorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<DownloadFileViewModel> downloadFileViewModelProvider;

  private DaggerDownloadFileComponent(AppProvider appProviderParam,
      DownloadFile downloadFileParam, String authTokenParam) {

    initialize(appProviderParam, downloadFileParam, authTokenParam);

  }

  public static DownloadFileComponent.Builder builder() {
    return new Builder();
  }

  // A new factory is made for each injection. It holds the view model provider rather than a built
  // view model, so the view model is only created when the factory is asked.
  private ViewModelFactory<DownloadFileViewModel> viewModelFactoryOfDownloadFileViewModel(

      ) {
    return new ViewModelFactory<DownloadFileViewModel>(downloadFileViewModelProvider);
  }

  private void initialize(final AppProvider appProviderParam,
      final DownloadFile downloadFileParam, final String authTokenParam) {
    this.downloadFileProvider = InstanceFactory.create(downloadFileParam);

    this.authTokenProvider = InstanceFactory.createNullable(authTokenParam);

    // The token and file providers must be assigned before this call, because the interactor
    // factory keeps the provider references it receives. Moving this line up would hand it null
    // fields.
    this.documentDownloadInteractorProvider = DocumentDownloadInteractor_Factory.create(authTokenProvider, downloadFileProvider);

    this.provideContextProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(appProviderParam);

    this.errorHandlerProvider = new com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler(appProviderParam);

    // The same ordering rule applies here: all four inputs are assigned above this line.
    this.downloadFileViewModelProvider = DownloadFileViewModel_Factory.create(downloadFileProvider, documentDownloadInteractorProvider, provideContextProvider, errorHandlerProvider);
  }

  @Override
  public void inject(DownloadFileDialog fragment) {
    injectDownloadFileDialog(fragment);
  }

  private DownloadFileDialog injectDownloadFileDialog(DownloadFileDialog instance) {
    DownloadFileDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDownloadFileViewModel());
    return instance;
  }

  // Collects the component inputs. Each setter returns this for chaining, and calling a setter
  // again replaces the earlier value.
  private static final class Builder implements DownloadFileComponent.Builder {
    private AppProvider appProvider;

    private DownloadFile downloadFile;

    private String authToken;

    @Override
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Override
    public Builder downloadFile(DownloadFile downloadFile) {
      this.downloadFile = Preconditions.checkNotNull(downloadFile);
      return this;
    }

    @Override
    public Builder authToken(String authToken) {
      // Unlike the other setters, this one has no null check, so a null token is accepted and
      // passed through to the interactor.
      this.authToken = authToken;
      return this;
    }

    @Override
    public DownloadFileComponent build() {
      // Throws IllegalStateException when either required input was never set. authToken is
      // optional and is not checked.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(downloadFile, DownloadFile.class);
      return new DaggerDownloadFileComponent(appProvider, downloadFile, authToken);
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // AppProvider is queried on every get(), not once. A null result throws here rather than
      // later inside the view model.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  private static final class com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler implements Provider<ErrorHandler> {
    private final AppProvider appProvider;

    com_ralnevo_fenrevik_core_di_provider_AppProvider_errorHandler(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appProvider.errorHandler());
    }
  }
}
