/*
 * Packs seven separately emitted feature states into one ApartmentSearchFeaturesStates object, so
 * it can be passed wherever RxJava expects a Function7, such as combining seven state streams. The
 * single shared instance holds no state, so it can be reused by any number of subscriptions.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListState;
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeState;
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonState;
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesState;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState;
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixState;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesState;
import com.ralnevo.fenrevik.search.presentation.model.ApartmentSearchFeaturesStates;

import io.reactivex.functions.Function7;

public final class ApartmentSearchFeaturesStatesCombiner implements Function7 {
    /**
     * The private constructor means this field is the only instance.
     */
    public static final ApartmentSearchFeaturesStatesCombiner INSTANCE = new ApartmentSearchFeaturesStatesCombiner();

    private ApartmentSearchFeaturesStatesCombiner() {}

    @Override
    public final Object apply(Object o, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        // Each argument is cast by position, so sources must be supplied in exactly this order
        // (view type, complexes, comparison, favourites, list, matrix houses, matrix); a swapped
        // pair fails with ClassCastException, while a null argument passes its cast unchanged.
        return new ApartmentSearchFeaturesStates((ApartmentSearchViewTypeState)o, (LoadComplexesState)o2, (ComparisonState)o3, (FavouritesState)o4, (ApartmentSearchListState)o5, (MatrixHousesState)o6, (MatrixState)o7);
    }
}
