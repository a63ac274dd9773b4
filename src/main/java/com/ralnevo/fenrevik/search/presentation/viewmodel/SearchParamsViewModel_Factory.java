/*
 * Builds a SearchParamsViewModel from six dependencies that are held as javax.inject Providers
 * rather than as ready objects. Nothing is resolved when the factory is built; each get() call
 * asks every provider for a value and passes the results to newInstance, which calls the view
 * model constructor. Because values are requested on every get(), whether two view models share a
 * feature or mapper depends entirely on how each provider is bound. The static create method
 * builds a factory from providers, while newInstance builds the view model directly from already
 * resolved objects.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.searchparams.FlatsCountFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadParamsFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.SearchParamsFeature;
import com.ralnevo.fenrevik.search.presentation.mapper.SearchParamsViewStateMapper;
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParamsViewModel_Factory implements Factory<SearchParamsViewModel> {
    private final Provider<UserSearchParams> userSearchParamsProvider;

    private final Provider<SearchParamsFeature> searchParamsFeatureProvider;

    private final Provider<FlatsCountFeature> flatsCountFeatureProvider;

    private final Provider<LoadParamsFeature> loadParamsFeatureProvider;

    private final Provider<LoadComplexesFeature> loadComplexesFeatureProvider;

    private final Provider<SearchParamsViewStateMapper> statesMapperProvider;

    /**
     * Only stores the providers; none of them is called here, so creating the factory has no side
     * effects on the dependencies.
     */
    public SearchParamsViewModel_Factory(Provider<UserSearchParams> userSearchParamsProvider,
                                         Provider<SearchParamsFeature> searchParamsFeatureProvider,
                                         Provider<FlatsCountFeature> flatsCountFeatureProvider,
                                         Provider<LoadParamsFeature> loadParamsFeatureProvider,
                                         Provider<LoadComplexesFeature> loadComplexesFeatureProvider,
                                         Provider<SearchParamsViewStateMapper> statesMapperProvider) {
        this.userSearchParamsProvider = userSearchParamsProvider;
        this.searchParamsFeatureProvider = searchParamsFeatureProvider;
        this.flatsCountFeatureProvider = flatsCountFeatureProvider;
        this.loadParamsFeatureProvider = loadParamsFeatureProvider;
        this.loadComplexesFeatureProvider = loadComplexesFeatureProvider;
        this.statesMapperProvider = statesMapperProvider;
    }

    /**
     * Resolves the six providers in declaration order on every call, so each call yields a new
     * view model even if the providers return shared dependencies.
     */
    @Override
    public SearchParamsViewModel get() {
        return newInstance(userSearchParamsProvider.get(),
                        searchParamsFeatureProvider.get(),
                        flatsCountFeatureProvider.get(),
                        loadParamsFeatureProvider.get(),
                        loadComplexesFeatureProvider.get(),
                        statesMapperProvider.get());
    }

    /**
     * Static equivalent of the constructor; the argument order must match the constructor's, since
     * several parameters are easy to swap when wiring by hand.
     */
    public static SearchParamsViewModel_Factory create(
            Provider<UserSearchParams> userSearchParamsProvider,
            Provider<SearchParamsFeature> searchParamsFeatureProvider,
            Provider<FlatsCountFeature> flatsCountFeatureProvider,
            Provider<LoadParamsFeature> loadParamsFeatureProvider,
            Provider<LoadComplexesFeature> loadComplexesFeatureProvider,
            Provider<SearchParamsViewStateMapper> statesMapperProvider) {
        return new SearchParamsViewModel_Factory(userSearchParamsProvider,
                searchParamsFeatureProvider,
                flatsCountFeatureProvider,
                loadParamsFeatureProvider,
                loadComplexesFeatureProvider,
                statesMapperProvider);
    }

    /**
     * Lets a caller build the view model without providers; the arguments are forwarded in the
     * same order the SearchParamsViewModel constructor declares them.
     */
    public static SearchParamsViewModel newInstance(UserSearchParams userSearchParams,
                                                    SearchParamsFeature searchParamsFeature,
                                                    FlatsCountFeature flatsCountFeature,
                                                    LoadParamsFeature loadParamsFeature,
                                                    LoadComplexesFeature loadComplexesFeature,
                                                    SearchParamsViewStateMapper statesMapper) {
        return new SearchParamsViewModel(userSearchParams,
                searchParamsFeature,
                flatsCountFeature,
                loadParamsFeature,
                loadComplexesFeature,
                statesMapper);
    }
}
