/*
 * Loads one residential complex and the news list together, maps them into a screen model and
 * publishes it as a progress, data or error state. The constructor starts the load, and the screen
 * can call loadData again to retry. onRequestFinished fills the coordinates and details fields,
 * and the click handlers read them to build one-shot actions. Until a load succeeds, those
 * handlers see the default details object and null coordinates.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.pagecomplex.analytics.ResidentialAnalyticEvents
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialDetailsMapper
import com.ralnevo.fenrevik.pagecomplex.presentation.model.ResidentialDetailsObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ResidentialDetailsViewModel @Inject constructor(
        private val residentialId: String,
        private val repository: ResidentialRepository,
        private val newsRepository: NewsRepository,
        private val mapper: ResidentialDetailsMapper,
        private val errorHandler: ErrorHandler,
        private val analyticEvents: ResidentialAnalyticEvents
) : MviViewModel<ResidentialDetailsState, ResidentialDetailsAction>() {
    /**
     * Set only when a response carries exactly two values. Otherwise it stays null, or keeps the
     * pair from an earlier successful load.
     */
    private var coordinates: LatitudeLongitude? = null
    /**
     * Replaced on each successful load. The click handlers read title and fullDescription from it,
     * so taps before the first load pass the default object's values.
     */
    private var details: ResidentialDetailsObject = ResidentialDetailsObject()

    init {
        loadData()
    }

    fun loadData() {
        // The state goes to Progress on subscribe, then to Data or Error. The error text is empty
        // when the exception has no message.
        val observer = SimpleSingleObserver<ResidentialDetailsState>(errorHandler) {
            onSubscribe = { _state.value = ResidentialDetailsState.Progress() }
            onComplete = { _state.value = it }
            onError = { _state.value = ResidentialDetailsState.Error(it.message.orEmpty()) }
        }

        // zip waits for both requests. If either one fails, the whole load fails with an Error
        // state, so a news failure also hides the complex. The subscription is added to
        // disposables so it is released with the view model.
        Single.zip(repository.get(residentialId),
                newsRepository.getNews().map { it.items },
                BiFunction(this::onRequestFinished))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(observer)
    }

    /**
     * Runs inside the zip function before observeOn, so it executes on whichever thread completes
     * the second request. For example, coordinates [55.7, 37.6] become LatitudeLongitude(55.7,
     * 37.6), while a three-value list is ignored.
     */
    private fun onRequestFinished(response: ResidentialModel, news: List<NewsModel>): ResidentialDetailsState {
        // Coordinates are only used when given as a latitude/longitude pair
        response.coordinates?.let {
            if (it.size == 2) {
                coordinates = LatitudeLongitude(it[0], it[1])
            }
        }
        // The mapper receives six callbacks in this order: history, video, stream, payment types,
        // single news and all news. Each callback publishes a fresh action object when invoked.
        details = mapper.map(response, news,
            {
                analyticEvents.trackBuildHistoryClick()
                _action.value = ResidentialDetailsAction(openUrlScreen = DataAction(it))
            },
            {
                analyticEvents.trackBirdHeightVideoClick()
                _action.value = ResidentialDetailsAction(openUrlScreen = DataAction(it))
            },
            {
                analyticEvents.trackStreamClick()
                _action.value = ResidentialDetailsAction(showStreamsDialog = DataAction(it))
            },
            {
                analyticEvents.trackPaymentVariablesClick()
                _action.value = ResidentialDetailsAction(openPaymentTypesScreen = SimpleAction())
            },
            {
                _action.value = ResidentialDetailsAction(openSingleNewsScreen = DataAction(it))
            },
            {
                _action.value = ResidentialDetailsAction(openNewsScreen = SimpleAction())
            })
        // Assigned after mapping, so details carries the newest pair, or the one kept from an
        // earlier load.
        details.coordinates = coordinates
        return ResidentialDetailsState.Data(details)
    }

    fun onPhotoClicked(data: PhotoViewerObject) {
        _action.value = ResidentialDetailsAction(openImageScreen = DataAction(data))
    }

    fun onScheduleClicked() {
        analyticEvents.trackScheduleClick()
        // The residential id is sent so the excursion request dialog knows which complex is meant.
        _action.value = ResidentialDetailsAction(showRequestExcursionDialog = DataAction(residentialId))
    }

    fun onMapClicked() {
        // Without coordinates the tap does nothing, not even the analytics event.
        coordinates?.let {
            analyticEvents.trackMapClick()
            _action.value = ResidentialDetailsAction(openMapScreen = DataAction(it))
        }
    }

    fun onApartmentsClicked() {
        analyticEvents.trackApartmentsClick()
        // Sends the id together with the title, which is the default title if data hasn't loaded
        // yet.
        _action.value = ResidentialDetailsAction(openApartmentsScreen = DataAction(residentialId to details.title))
    }

    fun onFullDescriptionClicked() {
        analyticEvents.trackFullDescriptionClick()
        _action.value = ResidentialDetailsAction(showFullDescriptionDialog = DataAction(details.fullDescription))
    }

    fun onCalculatorClicked() {
        analyticEvents.trackCalculatorClick()
        _action.value = ResidentialDetailsAction(openCalculatorScreen = SimpleAction())
    }

}
