/*
 * Assembles NewApartmentSearchViewModel from ten providers. They supply the user's search
 * parameters, a MatrixHousesState and an ApartmentSearchViewStateMapper. The other seven are
 * features for the list, matrix houses, comparison, favourites, complex loading, view type and
 * matrix. get() resolves the providers in that order and passes the values to newInstance(), the
 * only caller of the view model's constructor. create() and the constructor only store the
 * providers, so nothing is resolved and no null provider is detected until get() runs. Each get()
 * builds a new view model; whether features are shared between view models depends on their
 * bindings.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewApartmentSearchViewModel_Factory implements Factory<NewApartmentSearchViewModel> {
  /**
   * The search parameters arrive through a provider, so each get() receives the UserSearchParams
   * the binding supplies at that moment.
   */
  private final Provider<UserSearchParams> userSearchParamsProvider;

  /**
   * MatrixHousesState is injected apart from MatrixHousesFeature. Whether both refer to the same
   * state depends on their bindings.
   */
  private final Provider<MatrixHousesState> matrixHousesStateProvider;

  private final Provider<ApartmentSearchListFeature> listFeatureProvider;

  private final Provider<MatrixHousesFeature> matrixHousesFeatureProvider;

  private final Provider<ComparisonFeature> comparisonFeatureProvider;

  private final Provider<FavouritesFeature> favouritesFeatureProvider;

  /**
   * The selector view model factories also inject the LoadComplexesFeature type. Whether they
   * share one instance with this view model depends on its binding.
   */
  private final Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

  private final Provider<ApartmentSearchViewTypeFeature> viewTypeFeatureProvider;

  private final Provider<MatrixFeature> matrixFeatureProvider;

  /**
   * Any Factory<ApartmentSearchViewStateMapper> fits here, such as
   * ApartmentSearchViewStateMapper_Factory, because Dagger's Factory extends Provider. That
   * factory resolves a list mapper, Resources and a matrix mapper on each call.
   */
  private final Provider<ApartmentSearchViewStateMapper> viewStateMapperProvider;

  public NewApartmentSearchViewModel_Factory(Provider<UserSearchParams> userSearchParamsProvider,
      Provider<MatrixHousesState> matrixHousesStateProvider,
      Provider<ApartmentSearchListFeature> listFeatureProvider,
      Provider<MatrixHousesFeature> matrixHousesFeatureProvider,
      Provider<ComparisonFeature> comparisonFeatureProvider,
      Provider<FavouritesFeature> favouritesFeatureProvider,
      Provider<LoadComplexesFeature> loadComplexesFeatureProvider,
      Provider<ApartmentSearchViewTypeFeature> viewTypeFeatureProvider,
      Provider<MatrixFeature> matrixFeatureProvider,
      Provider<ApartmentSearchViewStateMapper> viewStateMapperProvider) {
    this.userSearchParamsProvider = userSearchParamsProvider;
    this.matrixHousesStateProvider = matrixHousesStateProvider;
    this.listFeatureProvider = listFeatureProvider;
    this.matrixHousesFeatureProvider = matrixHousesFeatureProvider;
    this.comparisonFeatureProvider = comparisonFeatureProvider;
    this.favouritesFeatureProvider = favouritesFeatureProvider;
    this.loadComplexesFeatureProvider = loadComplexesFeatureProvider;
    this.viewTypeFeatureProvider = viewTypeFeatureProvider;
    this.matrixFeatureProvider = matrixFeatureProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
  }

  @Override
  public NewApartmentSearchViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order. Each position must match newInstance(); since every parameter type differs, a swap
    // fails to compile.
    return newInstance(userSearchParamsProvider.get(), matrixHousesStateProvider.get(), listFeatureProvider.get(), matrixHousesFeatureProvider.get(), comparisonFeatureProvider.get(), favouritesFeatureProvider.get(), loadComplexesFeatureProvider.get(), viewTypeFeatureProvider.get(), matrixFeatureProvider.get(), viewStateMapperProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-dependency factories, nothing here is
   * shared.
   */
  public static NewApartmentSearchViewModel_Factory create(Provider<UserSearchParams> userSearchParamsProvider,
      Provider<MatrixHousesState> matrixHousesStateProvider,
      Provider<ApartmentSearchListFeature> listFeatureProvider,
      Provider<MatrixHousesFeature> matrixHousesFeatureProvider,
      Provider<ComparisonFeature> comparisonFeatureProvider,
      Provider<FavouritesFeature> favouritesFeatureProvider,
      Provider<LoadComplexesFeature> loadComplexesFeatureProvider,
      Provider<ApartmentSearchViewTypeFeature> viewTypeFeatureProvider,
      Provider<MatrixFeature> matrixFeatureProvider,
      Provider<ApartmentSearchViewStateMapper> viewStateMapperProvider) {
    return new NewApartmentSearchViewModel_Factory(userSearchParamsProvider, matrixHousesStateProvider, listFeatureProvider, matrixHousesFeatureProvider, comparisonFeatureProvider, favouritesFeatureProvider, loadComplexesFeatureProvider, viewTypeFeatureProvider, matrixFeatureProvider, viewStateMapperProvider);
  }

  /**
   * Builds the view model from ten values already in hand, without resolving any provider.
   */
  public static NewApartmentSearchViewModel newInstance(UserSearchParams userSearchParams, MatrixHousesState matrixHousesState, ApartmentSearchListFeature listFeature, MatrixHousesFeature matrixHousesFeature, ComparisonFeature comparisonFeature, FavouritesFeature favouritesFeature, LoadComplexesFeature loadComplexesFeature, ApartmentSearchViewTypeFeature viewTypeFeature, MatrixFeature matrixFeature, ApartmentSearchViewStateMapper viewStateMapper) {
    return new NewApartmentSearchViewModel(userSearchParams, matrixHousesState, listFeature, matrixHousesFeature, comparisonFeature, favouritesFeature, loadComplexesFeature, viewTypeFeature, matrixFeature, viewStateMapper);
  }
}
