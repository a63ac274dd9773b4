/*
 * Builds a SingleComplexSelectorViewModel from four provided dependencies, one of which is a plain
 * String for the selected complex. The factory only stores providers; each get() call resolves all
 * four and hands them to newInstance, which calls the constructor. create builds the factory
 * itself, and newInstance builds the view model from values already in hand.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.search.presentation.feature.complexselector.SingleComplexSelectorFeature;
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature;
import com.ralnevo.fenrevik.search.presentation.mapper.SingleComplexSelectorViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleComplexSelectorViewModel_Factory implements Factory<SingleComplexSelectorViewModel> {
    /**
     * Supplies the selected complex as a String; because it is fetched on each get(), a provider
     * returning different values gives each view model its own selection.
     */
    private final Provider<String> selectedComplexProvider;

    private final Provider<SingleComplexSelectorFeature> selectorFeatureProvider;

    private final Provider<LoadComplexesFeature> complexesFeatureProvider;

    private final Provider<SingleComplexSelectorViewStateMapper> viewStateMapperProvider;

    public SingleComplexSelectorViewModel_Factory(Provider<String> selectedComplexProvider,
            Provider<SingleComplexSelectorFeature> selectorFeatureProvider,
            Provider<LoadComplexesFeature> complexesFeatureProvider,
            Provider<SingleComplexSelectorViewStateMapper> viewStateMapperProvider) {
        this.selectedComplexProvider = selectedComplexProvider;
        this.selectorFeatureProvider = selectorFeatureProvider;
        this.complexesFeatureProvider = complexesFeatureProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
    }

    @Override
    public SingleComplexSelectorViewModel get() {
        // Resolves all four providers on every call, in the order the constructor expects, so each
        // call produces a distinct view model.
        return newInstance(selectedComplexProvider.get(), selectorFeatureProvider.get(), complexesFeatureProvider.get(), viewStateMapperProvider.get());
    }

    public static SingleComplexSelectorViewModel_Factory create(Provider<String> selectedComplexProvider,
            Provider<SingleComplexSelectorFeature> selectorFeatureProvider,
            Provider<LoadComplexesFeature> complexesFeatureProvider,
            Provider<SingleComplexSelectorViewStateMapper> viewStateMapperProvider) {
        return new SingleComplexSelectorViewModel_Factory(selectedComplexProvider, selectorFeatureProvider, complexesFeatureProvider, viewStateMapperProvider);
    }

    /**
     * Forwards the values unchanged; any null check happens, if at all, inside the view model
     * constructor.
     */
    public static SingleComplexSelectorViewModel newInstance(String selectedComplex,
            SingleComplexSelectorFeature selectorFeature, LoadComplexesFeature complexesFeature,
            SingleComplexSelectorViewStateMapper viewStateMapper) {
        return new SingleComplexSelectorViewModel(selectedComplex, selectorFeature, complexesFeature, viewStateMapper);
    }
}
