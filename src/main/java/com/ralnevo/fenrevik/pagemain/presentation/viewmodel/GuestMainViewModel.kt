/*
 * Drives the guest main page by loading news, promotions, settings and residential complexes
 * together, combining them with the selected city name and mapping the result into the view items
 * held in the view state. Clicks inside the mapped items and processed events are turned into
 * one-shot view effects. Changing the city saves it to settings, pushes the new name through a
 * subject and restarts loading, which first disposes the previous subscription.
 */
package com.ralnevo.fenrevik.pagemain.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.SettingsModel
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.presentation.mapper.GuestMainPageMapper
import com.ralnevo.fenrevik.pagemain.presentation.mapper.RegionMapper
import com.ralnevo.fenrevik.pagemain.presentation.model.CityInfoItem
import com.ralnevo.fenrevik.pagemain.presentation.model.GuestResponseModels
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEffect
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEvent
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class GuestMainViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val settingsRepository: SettingsRepository,
    private val residentialRepository: ResidentialRepository,
    private val mapper: GuestMainPageMapper,
    private val regionMapper: RegionMapper,
    private val settings: Settings,
    private val errorHandler: ErrorHandler
) : MainViewModel() {

    /**
     * Last settings received through mapData; it stays null until the first successful load, so
     * the city and phone events do nothing before then.
     */
    private var settingsModel: SettingsModel? = null

    /**
     * Replays the latest city name to each new subscription, so a reload started by loadData maps
     * data with the current city.
     */
    private val citySubject = BehaviorSubject.createDefault(settings.regionDisplay)

    /**
     * Subscription of the current load, kept so that a retry or a city change can cancel it before
     * starting another.
     */
    private var disposable: Disposable? = null

    init {
        // Starts with items mapped from no response, so the page has content before any data
        // arrives.
        viewState = MainPageState(
            items = mapData(null, settings.regionDisplay),
            isAppBarVisible = false
        )
        loadData()
        registerDevice()
    }

    private fun loadData() {
        // Cancels any earlier load so two subscriptions never write the state at the same time.
        disposable?.dispose()
        val observer = SimpleObserver<List<ViewType>>(errorHandler) {
            onSubscribe = {
                disposable = it
                viewState = viewState.copy(isProgressVisible = true, errorText = null)
            }
            onNext = {
                viewState = viewState.copy(
                    isProgressVisible = false,
                    items = it
                )
            }
            // Only a settings failure reaches here, because each of the other three sources falls
            // back to an empty list.
            onError = {
                viewState = viewState.copy(
                    isProgressVisible = false,
                    errorText = it.message
                )
            }
        }
        val newsItems = newsRepository.getNews()
            .map { it.items }
            .onErrorReturnItem(emptyList())
        val promotionList = newsRepository.getAll()
            .onErrorReturnItem(emptyList())
        val settingsResponse = settingsRepository.getSettingsSingle()
            .map { it.settings }
        val residentialComplexes = residentialRepository.getAll()
            .onErrorReturnItem(emptyList())
        // Emits once, after all four sources succeed, and packs them into one GuestResponseModels
        // in the order given.
        val guestDataSingle = Single.zip(
            newsItems,
            promotionList,
            settingsResponse,
            residentialComplexes,
            Function4(::GuestResponseModels)
        )
        // Re-runs mapData whenever a new city name arrives, so the city label can change without
        // another network round trip.
        Observable.combineLatest(
            guestDataSingle.toObservable(),
            citySubject,
            BiFunction<GuestResponseModels, String, List<ViewType>> { models, cityName -> mapData(models, cityName) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    private fun registerDevice() {
        // Runs on the io scheduler, and its result is not stored in any state.
        settingsRepository.registerDevice()
            .subscribeOn(Schedulers.io())
            .subscribeByDefault(SimpleCompletableObserver())
    }

    private fun mapData(responseModels: GuestResponseModels?, cityName: String): List<ViewType> {
        // Each call overwrites the cached settings, including with null for the initial empty
        // mapping.
        settingsModel = responseModels?.settings
        return mapper.map(
            response = responseModels,
            cityName = cityName,
            onCalculatorClickAction = { viewEffect = MainPageEffect.OpenCalculatorScreen },
            onSearchClickAction = { viewEffect = MainPageEffect.OpenSearchScreen },
            onNewsItemClickedAction = { viewEffect = MainPageEffect.OpenSingleNewsScreen(it) },
            onAllNewsClickedAction = { viewEffect = MainPageEffect.OpenNewsScreen },
            onResidentialItemClickedAction = { viewEffect = MainPageEffect.OpenResidentialItemScreen(it) },
            onAllResidentialsClickedAction = { viewEffect = MainPageEffect.OpenAllResidentialScreen },
            onPromotionItemClickedAction = { viewEffect = MainPageEffect.OpenSinglePromotionScreen(it) },
            onAllPromotionsClickedAction = { viewEffect = MainPageEffect.OpenPromotionsScreen }
        )
    }

    override fun process(viewEvent: MainPageEvent) {
        when (viewEvent) {
            is MainPageEvent.CityClicked -> {
                // The selector needs the region list from loaded settings; with none loaded the
                // click is ignored.
                val regions = settingsModel?.regions ?: return
                val regionItems = regionMapper.map(regions)
                viewEffect = MainPageEffect.ShowCitySelector(regionItems, viewEvent.view)
            }
            MainPageEvent.PhoneClicked -> {
                val phone = settingsModel?.company?.phone ?: return
                viewEffect = MainPageEffect.OpenDialerScreen(phone)
            }
            // Restarts the whole load, which clears errorText in onSubscribe.
            MainPageEvent.RetryClicked -> loadData()
            is MainPageEvent.CityChanged -> onCityChanged(viewEvent.cityInfoItem)
            else -> Unit
        }
    }

    private fun onCityChanged(cityItem: CityInfoItem) {
        // Choosing the region already in use does nothing, which avoids a needless reload.
        if (cityItem.code == settings.region) return
        settings.regionDisplay = cityItem.name
        settings.region = cityItem.code
        // Emits the new name before reloading, so the resubscription made by loadData receives it
        // from the subject.
        citySubject.onNext(cityItem.name)
        // Clears the residential cache before reloading, so the reload fetches the complexes again
        // for the new region.
        residentialRepository.clearCache()
        loadData()
    }
}
