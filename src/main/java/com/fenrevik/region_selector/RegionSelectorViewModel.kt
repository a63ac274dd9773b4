/*
 * Loads the app settings once the view model is created, turns their region list and the saved
 * region into screen state, and publishes a loading, content or error state to the view. The
 * mapper gets a callback to this class, so a tap on a region comes back here: the choice is saved
 * in Settings and a close action is emitted. A retry runs the same load again.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.basedeals.settings.response.SettingsResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegionSelectorViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val settings: Settings,
    private val errorHandler: ErrorHandler,
    private val contentMapper: RegionSelectorContentMapper
) : MviViewModel<RegionSelectorState, RegionSelectorAction>() {

    /**
     * Loading starts as soon as the view model is constructed, so the view sees the loading state
     * on its first subscription.
     */
    init {
        load()
    }

    private fun load() {
        // subscribeOn comes before map, so both the fetch and processResponse run on the io
        // scheduler; only the state writes happen on the main thread.
        settingsRepository.getSettings()
            .subscribeOn(Schedulers.io())
            .map { processResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleSingleObserver<RegionSelectorState>(errorHandler) {
                // The loading state is a fresh object, so any earlier content or error is dropped
                // for the whole reload.
                onSubscribe = { disposable ->
                    disposables += disposable
                    _state.value = RegionSelectorState(isLoading = true)
                }
                onComplete = { state ->
                    _state.value = state
                }
                // The error state carries only the message, with no region content; the view
                // offers recovery through onRetryClicked.
                onError = { errorModel ->
                    _state.value = RegionSelectorState(
                        errorText = errorModel.message
                    )
                }
            })
    }

    private fun processResponse(settingsResponse: SettingsResponse): RegionSelectorState {
        // The function reference lets the mapped content call back into this view model, and
        // settings.region lets the mapper know the current selection.
        return contentMapper.map(
            regions = settingsResponse.settings.regions,
            regionId = settings.region,
            clickRegionAction = ::onRegionSelected
        )
    }

    /**
     * The id and display name are saved before the close action is emitted, so the caller reads
     * the new region once this screen closes.
     */
    private fun onRegionSelected(regionModel: RegionModel) {
        settings.region = regionModel.id
        settings.regionDisplay = regionModel.regionName
        _action.value = RegionSelectorAction(closeWithOkResult = SimpleAction())
    }

    /**
     * Each retry adds a new subscription to disposables and does not cancel one that is still
     * running.
     */
    fun onRetryClicked() {
        load()
    }
}
