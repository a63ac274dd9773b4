/*
 * Builds AddFlatConfirmationViewModel instances from six providers. Four supply per-screen values
 * (the account number, the request-code flag, the flat name and the flat id), and two supply a
 * FlatsRepository and an ErrorHandler. get() reads each provider once, in constructor order, and
 * hands the values to newInstance, which calls the constructor directly. The factory keeps no
 * state other than these providers.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFlatConfirmationViewModel_Factory implements Factory<AddFlatConfirmationViewModel> {
  private final Provider<String> flatAccountNumberProvider;
  
  private final Provider<Boolean> needRequestCodeProvider;
  
  private final Provider<String> flatNameProvider;
  
  private final Provider<Long> flatIdProvider;
  
  private final Provider<FlatsRepository> repositoryProvider;
  
  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddFlatConfirmationViewModel_Factory(Provider<String> flatAccountNumberProvider,
      Provider<Boolean> needRequestCodeProvider, Provider<String> flatNameProvider,
      Provider<Long> flatIdProvider, Provider<FlatsRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.flatAccountNumberProvider = flatAccountNumberProvider;
    this.needRequestCodeProvider = needRequestCodeProvider;
    this.flatNameProvider = flatNameProvider;
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddFlatConfirmationViewModel get() {
    // The Boolean and the Long from their providers are unboxed into newInstance's boolean and
    // long parameters, so a provider that returns null makes this call throw NullPointerException.
    return newInstance(flatAccountNumberProvider.get(), needRequestCodeProvider.get(), flatNameProvider.get(), flatIdProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static AddFlatConfirmationViewModel_Factory create(
      Provider<String> flatAccountNumberProvider, Provider<Boolean> needRequestCodeProvider,
      Provider<String> flatNameProvider, Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AddFlatConfirmationViewModel_Factory(flatAccountNumberProvider, needRequestCodeProvider, flatNameProvider, flatIdProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * The account number and the flat name are both Strings, so a call that swaps them still
   * compiles but puts each value in the other's slot. Keep the arguments in this order, which
   * matches the constructor.
   */
  public static AddFlatConfirmationViewModel newInstance(String flatAccountNumber,
      boolean needRequestCode, String flatName, long flatId, FlatsRepository repository,
      ErrorHandler errorHandler) {
    return new AddFlatConfirmationViewModel(flatAccountNumber, needRequestCode, flatName, flatId, repository, errorHandler);
  }
}
