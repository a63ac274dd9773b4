/*
 * Loads one apartment's details together with news, promotions, favourite and comparison flags and
 * the current region, maps them into screen state, and turns user taps into one-shot
 * ApartmentDetailsAction commands. Loading starts in init, and the result caches the response,
 * complex id and region. Most tap handlers read that cache and do nothing until a load has
 * succeeded. The favourite and comparison toggles persist the change first and update the state
 * only after the repository completes.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentDetailsResponse
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.search.di.SearchApartmentIdQualifier
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentDetailsMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ApartmentDetailsViewModel @Inject constructor(
        @SearchApartmentIdQualifier private val apartmentId: String,
        private val repository: SearchRepository,
        private val newsRepository: NewsRepository,
        private val favouriteRepository: FavouriteRepository,
        private val comparisonRepository: ComparisonRepository,
        private val mapper: ApartmentDetailsMapper,
        private val errorHandler: ErrorHandler,
        private val settingsRepository: SettingsRepository,
) : MviViewModel<ApartmentDetailsState, ApartmentDetailsAction>() {

    /**
     * Kept so onShareClicked can read shareUrl after loading.
     */
    private var detailsResponse: ApartmentDetailsResponse? = null
    /**
     * Source of the phone number for onCallClicked; stays null until the first successful load.
     */
    private var regionModel: RegionModel? = null
    /**
     * Complex id taken from the response; the excursion and call dialogs need it and are skipped
     * while it is null.
     */
    private var residentialId: String? = null

    /**
     * This block sits after the field declarations so their null initializers have already run;
     * otherwise a load that finished synchronously inside loadData could have its cached values
     * overwritten with null.
     */
    init {
        loadData()
    }

    /**
     * Public so the view can retry. Every call first replaces the whole state with a progress-only
     * state, which clears any data or error shown before.
     */
    fun loadData() {
        val observer = SimpleSingleObserver<ApartmentDetailsState>(errorHandler) {
            onSubscribe = {
                _state.value = ApartmentDetailsState(isProgressState = true)
            }
            onComplete = {
                _state.value = it
            }
            onError = {
                _state.value = ApartmentDetailsState(errorText = it.message)
            }
        }
        // zip waits until all six sources succeed and then calls onRequestFinished. If any source
        // fails, the whole request fails and the onError handler shows its message. The zipper
        // runs before observeOn, on whichever thread the last source emits, and only the observer
        // callbacks are moved to the main thread.
        Single.zip(
                repository.getApartment(apartmentId),
                newsRepository.getNews().map { it.items },
                newsRepository.getAll(),
                favouriteRepository.isFavourite(apartmentId),
                comparisonRepository.isComparable(apartmentId),
                settingsRepository.getCurrentRegion(),
                ::onRequestFinished)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(observer)
    }

    /**
     * Caches the values the tap handlers need, then lets the mapper build the display object. The
     * click lambdas are passed through so the mapped items can raise actions later, and the news
     * and promotion callbacks do nothing when given a null id.
     */
    private fun onRequestFinished(details: ApartmentDetailsResponse,
                                  news: List<NewsModel>,
                                  promotions: List<PromotionModel>,
                                  isFavourite: Boolean,
                                  isComparable: Boolean,
                                  region: RegionModel): ApartmentDetailsState {
        this.detailsResponse = details
        this.residentialId = details.complex.id
        regionModel = region
        val detailsObject = mapper.map(details, news, promotions, isFavourite, isComparable,
                { _action.value = ApartmentDetailsAction(openUrlScreen = DataAction(it)) },
                { _action.value = ApartmentDetailsAction(openPaymentTypesScreen = SimpleAction()) },
                { id -> id?.let { _action.value = ApartmentDetailsAction(openSingleNewsScreen = DataAction(it)) } },
                { _action.value = ApartmentDetailsAction(openNewsScreen = SimpleAction()) },
                { id -> id?.let { _action.value = ApartmentDetailsAction(openPromotionScreen = DataAction(it)) } },
                { onCalculatorClicked() },
                { onScheduleClicked() })
        return ApartmentDetailsState(data = detailsObject,
                isShareAvailable = !details.shareUrl.isNullOrEmpty())
    }

    fun onPhotoClicked(data: PhotoViewerObject) {
        _action.value = ApartmentDetailsAction(openImageScreen = DataAction(data))
    }

    private fun onScheduleClicked() {
        // Does nothing before the first successful load; once loaded, it sends (complex id,
        // apartment id).
        residentialId?.let {
            _action.value = ApartmentDetailsAction(showRequestExcursionDialog = DataAction(it to apartmentId))
        }
    }

    private fun onCalculatorClicked() {
        _action.value = ApartmentDetailsAction(openCalculatorScreen = SimpleAction())
    }

    fun onRequestCallClicked() {
        residentialId?.let {
            _action.value = ApartmentDetailsAction(showRequestCallDialog = DataAction(it to apartmentId))
        }
    }

    fun onCallClicked() {
        // Nothing is sent when the region or its phone is missing.
        regionModel?.regionPhone?.let { viewAction = ApartmentDetailsAction(openCallScreen = DataAction(it)) }
    }

    /**
     * The flag is written to the repository first. The screen state and the added or removed
     * message follow only when the write completes, so a failed write leaves the state as it was.
     */
    fun onFavouriteClicked(isFavourite: Boolean) {
        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = { disposables += it }
            onComplete = { updateFavouriteState(isFavourite) }
        }
        favouriteRepository.setFavouriteState(apartmentId, isFavourite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun onComparisonClicked(isComparable: Boolean) {
        val observer = SimpleCompletableObserver(errorHandler) {
            onSubscribe = { disposables += it }
            onComplete = { updateComparisonState(isComparable) }
        }
        comparisonRepository.setComparisonState(apartmentId, isComparable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    private fun updateFavouriteState(isFavourite: Boolean) {
        // A null state stays null, and a state without data is copied unchanged. Only loaded data
        // gets the new flag.
        _state.value = _state.value?.run {
            data?.let {
                copy(data = it.copy(isFavourite = isFavourite))
            } ?: copy(data = null)
        }
        // Emitted even when there was no data to update; true gives flatAddedToFavourite and false
        // gives flatRemovedFromFavourite.
        _action.value = if (isFavourite) ApartmentDetailsAction(flatAddedToFavourite = SimpleAction())
        else ApartmentDetailsAction(flatRemovedFromFavourite = SimpleAction())
    }

    private fun updateComparisonState(isComparable: Boolean) {
        // Same rule as the favourite update: the comparison flag changes only inside loaded data.
        _state.value = _state.value?.run {
            data?.let {
                copy(data = it.copy(isComparable = isComparable))
            } ?: copy(data = null)
        }
        _action.value = if (isComparable) ApartmentDetailsAction(flatAddedToComparison = SimpleAction())
        else ApartmentDetailsAction(flatRemovedFromComparison = SimpleAction())
    }

    fun onNavigateToFavouriteClicked() {
        _action.value = ApartmentDetailsAction(openFavourites = SimpleAction())
    }

    fun onNavigateToComparison() {
        _action.value = ApartmentDetailsAction(openComparison = SimpleAction())
    }

    fun onShareClicked() {
        // Reads the cached response, so nothing is sent before a load or when the response has no
        // share URL.
        detailsResponse?.shareUrl?.let { viewAction = ApartmentDetailsAction(openShareUrlScreen = DataAction(it)) }
    }
}
