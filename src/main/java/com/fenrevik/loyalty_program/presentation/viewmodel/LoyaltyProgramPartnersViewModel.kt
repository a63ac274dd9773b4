/*
 * Drives the loyalty partners screen in two modes: a category list tied to the current region and
 * the selected category, and a free-text partner search. In list mode, load() combines partners,
 * region and selectedCategorySubject, so a category tap re-maps the list without a new request. In
 * search mode, querySubject feeds search() only after onSearchClicked() has built its debounced
 * pipeline. Both paths write _state, and callbacks in the mapped content post one-shot _action
 * values. Whether subjectDisposable is live decides if retry and region changes reload the list or
 * repeat the last search.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import android.os.Bundle

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SearchInterface
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCategory
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnersContentMapper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LoyaltyProgramPartnersViewModel @Inject constructor(
    private val repository: LoyaltyProgramRepository,
    private val settingsRepository: SettingsRepository,
    private val contentMapper: LoyaltyProgramPartnersContentMapper,
    private val errorHandler: ErrorHandler
) :
    MviViewModel<LoyaltyProgramPartnersState, LoyaltyProgramPartnersAction>(),
    SearchInterface {

    private var loadDisposable: Disposable? = null
    private var queryDisposable: Disposable? = null

    /**
     * Starts at NEED_SELECT so the first mapped list auto-selects its first category; UNSELECTED
     * marks a category the user toggled off.
     */
    private val selectedCategorySubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(NEED_SELECT)

    private val querySubject: PublishSubject<String> = PublishSubject.create()

    init {
        load()
    }

    private fun load() {
        // Disposing first keeps a retry or region change from leaving two combined streams writing
        // state at once.
        loadDisposable?.dispose()
        val observer = SimpleObserver<LoyaltyProgramPartnersState>(errorHandler) {
            onSubscribe = { disposable ->
                disposables += disposable
                loadDisposable = disposable
                _state.value = LoyaltyProgramPartnersState(isLoading = true)
            }
            onError = {
                _state.value = LoyaltyProgramPartnersState(errorText = it.message)
            }
            onNext = {
                _state.value = it
            }
        }
        // combineLatest waits until every source has emitted once. After that, each new
        // selectedCategorySubject value re-runs mapResponse with the latest list and region.
        Observable.combineLatest(
            repository.getPartners().toObservable(),
            settingsRepository.getCurrentRegion().toObservable(),
            selectedCategorySubject,
            Function3<List<LoyaltyProgramCategory>, RegionModel, Int, LoyaltyProgramPartnersState> { response, region, selected ->
                mapResponse(response, region, selected)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun mapResponse(
        categories: List<LoyaltyProgramCategory>,
        region: RegionModel,
        initialSelectedCategory: Int
    ): LoyaltyProgramPartnersState {
        var selectedCategory: Int = initialSelectedCategory
        // Nothing chosen yet: select the first category once the list is known
        if (selectedCategory == NEED_SELECT && categories.isNotEmpty()) {
            // Emitting into the subject makes combineLatest call mapResponse again with the real
            // id. The local assignment keeps the current emission consistent with it.
            selectedCategorySubject.onNext(categories.first().id)
            selectedCategory = categories.first().id
        }
        // The category callback toggles: with 5 selected, tapping 5 sends UNSELECTED, while
        // tapping 7 sends 7.
        return contentMapper.map(
            categories = categories,
            region = region,
            selectedCategory = selectedCategory,
            clickCityAction = {
                _action.value =
                    LoyaltyProgramPartnersAction(openSelector = DataAction(REGION_SELECTOR_REQUEST_KEY))
            },
            clickPartnerAction = { id, categoryName ->
                _action.value = LoyaltyProgramPartnersAction(openPartnerScreen = DataAction(Pair(id, categoryName)))
            },
            clickCategoryAction = { categoryId ->
                selectedCategorySubject.onNext(if (categoryId == selectedCategorySubject.value) UNSELECTED else categoryId)
            },
        )
    }

    /**
     * Acts only when the region selector reports a change. In list mode it reloads and resets the
     * selection, so the new region's first category is picked. In search mode it repeats the last
     * query, if there is one.
     */
    fun onResult(requestKey: String, bundle: Bundle) {
        if (requestKey == REGION_SELECTOR_REQUEST_KEY && bundle.getBoolean(REGION_CHANGED_KEY)) {
            // `!= false` holds when subjectDisposable is null or already disposed, meaning no
            // search pipeline is active.
            if (subjectDisposable?.isDisposed != false) {
                load()
                selectedCategorySubject.onNext(NEED_SELECT)
            } else {
                lastSearchText?.let(::search)
            }
        }
    }

    fun onRetryClicked() {
        if (subjectDisposable?.isDisposed != false) {
            load()
        } else {
            // In search mode with no query sent yet, this falls back to the full list load.
            lastSearchText?.let(::search) ?: load()
        }
    }

    private var subjectDisposable: Disposable? = null

    /**
     * Each call replaces the previous pipeline. Text is trimmed, then debounced by 300 ms so only
     * a pause in typing fires. "abc" followed by "abc " fires once, and blank input never
     * searches.
     */
    override fun onSearchClicked() {
        subjectDisposable?.dispose()
        subjectDisposable = querySubject.map { it.trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { search(it) }
            .also { disposables += it }
    }

    private var lastSearchText: String? = null

    private fun search(text: String) {
        // Stored so retry and region changes can repeat the query.
        lastSearchText = text
        // Dropping the previous request keeps a slower, older response from replacing newer
        // results, and a full-list load still running from replacing them.
        queryDisposable?.dispose()
        loadDisposable?.dispose()
        val observer = SimpleSingleObserver<LoyaltyProgramPartnersState>(errorHandler) {
            onSubscribe = { disposable ->
                queryDisposable = disposable
                disposables += disposable
                _state.value = LoyaltyProgramPartnersState(isLoading = true)
            }
            onError = {
                _state.value = LoyaltyProgramPartnersState(errorText = it.message)
            }
            onComplete = { state ->
                _state.value = state
            }
        }
        // The map step runs on the io thread because it comes before observeOn.
        repository.getPartners(text).subscribeOn(Schedulers.io())
            .map { mapSearchResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Search results are mapped without region, selection or city and category callbacks; only
     * partner taps produce an action.
     */
    private fun mapSearchResponse(categories: List<LoyaltyProgramCategory>): LoyaltyProgramPartnersState {
        return contentMapper.map(
            categories = categories,
            clickPartnerAction = { id, categoryName ->
                _action.value = LoyaltyProgramPartnersAction(openPartnerScreen = DataAction(Pair(id, categoryName)))
            }
        )
    }

    override fun onQueryChanged(query: String) {
        querySubject.onNext(query)
    }

    /**
     * Disposing subjectDisposable returns onResult and onRetryClicked to list mode before the list
     * is reloaded.
     */
    override fun onSearchViewClosed() {
        queryDisposable?.dispose()
        subjectDisposable?.dispose()
        load()
    }

}

private const val REGION_SELECTOR_REQUEST_KEY = "REGION_SELECTOR_REQUEST_KEY"
private const val REGION_CHANGED_KEY = "REGION_CHANGED_KEY"
/**
 * These sentinels share the value space of category ids, so a real id equal to either would be
 * read as that state.
 */
private const val NEED_SELECT = Int.MAX_VALUE
private const val UNSELECTED = Int.MIN_VALUE
