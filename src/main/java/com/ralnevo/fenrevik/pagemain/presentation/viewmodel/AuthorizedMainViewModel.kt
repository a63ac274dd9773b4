/*
 * Drives the signed-in main page. On creation it loads news, grouped deals, flats, popular
 * additional services and settings in one zipped request, maps them through MainPageMapper into a
 * MainPageState, and registers the device. User actions arrive through process and through click
 * lambdas built into the mapped items, and each either updates viewState or emits a one-shot
 * viewEffect. The needRefreshData flag decides whether OnStart refetches. The flats and services
 * from the last successful load feed the service and flat-selector flow, where needSingleService
 * and clickedServiceId carry the user's choice over to the later FlatSelected event.
 */
package com.ralnevo.fenrevik.pagemain.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository
import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.deal.model.GroupDealModel
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatStatusType
import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.SettingsModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.pagemain.analytics.MainAnalyticEvents
import com.ralnevo.fenrevik.pagemain.presentation.mapper.ALL_SERVICES_ID
import com.ralnevo.fenrevik.pagemain.presentation.mapper.MainPageMapper
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEffect
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEvent
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageState
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.PopularAdditionalService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthorizedMainViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val dealsRepository: DealsRepository,
    private val flatsRepository: FlatsRepository,
    private val settingsRepository: SettingsRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val mapper: MainPageMapper,
    private val errorHandler: ErrorHandler,
    private val analyticEvents: MainAnalyticEvents
) : MainViewModel() {

    private var clickedServiceId: String? = null
    private var isHiddenExpanded: Boolean = false
    /**
     * Set by onServiceClicked and cleared by openFlatSelector. openAdditionalService reads it to
     * choose between one service's screen, which uses clickedServiceId, and the full services
     * screen for a flat.
     */
    private var needSingleService = false

    /**
     * Starts true so that init loads once. Clicks that leave the page and failed loads set it
     * again, so the next OnStart or RetryClicked reloads; otherwise OnStart does nothing.
     */
    private var needRefreshData = true
    /**
     * Copies of the lists from the last successful load, used by the service click handlers. They
     * stay empty until a load succeeds.
     */
    private var popularServices: List<PopularAdditionalService> = emptyList()
    private var flats: List<FlatModel> = emptyList()

    init {
        viewState = MainPageState(isAppBarVisible = true, isProgressVisible = false)
        loadData()
        registerDevice()
    }

    private fun loadData() {
        if (!needRefreshData) return

        // Cleared before subscribing, so an OnStart that arrives while the request is running does
        // not start a second zip.
        needRefreshData = false
        // Single.zip emits only when all five sources succeed. If any one fails, onError runs and
        // the mapper is never called.
        Single.zip(
                newsRepository.getNews().map { it.items },
                dealsRepository.getGroupedDeals(),
                flatsRepository.getMyFlats(),
                additionalServicesRepository.getPopularServices(),
                settingsRepository.getSettingsSingle().map { it.settings }
            ) { news, deals, flats, popularServices, settings ->
                onRequestLoaded(news, deals, flats, popularServices, settings)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(SimpleSingleObserver(errorHandler) {
                // Shows progress and clears any earlier error before the request runs. On success,
                // onComplete replaces the whole state with the mapper's result.
                onSubscribe = {
                    viewState = viewState.copy(isProgressVisible = true, errorText = null)
                }
                onComplete = { state ->
                    viewState = state
                }
                onError = { error ->
                    needRefreshData = true
                    viewState = viewState.copy(isProgressVisible = false, errorText = error.message)
                }
            })
    }

    /**
     * Caches the lists and builds the state. The click lambdas capture these arguments, so the
     * hidden-header toggle rebuilds the page from the same data without a refetch. For example, a
     * header click with areAllVisible true sets isHiddenExpanded to false and rebuilds. Only items
     * and headerItems are then copied into the current state, so the progress and error fields
     * stay unchanged.
     */
    private fun onRequestLoaded(
        news: List<NewsModel>,
        deals: List<GroupDealModel>,
        flats: List<FlatModel>,
        popularServices: List<PopularAdditionalService>,
        settings: SettingsModel
    ): MainPageState {
        this.flats = flats
        this.popularServices = popularServices

        return mapper.map(
            news = news,
            groupedDeals = deals,
            flats = flats,
            popularServices = popularServices,
            settings = settings,
            isHiddenExpanded = isHiddenExpanded,
            onAddFlatClickAction = { onAddObjectClicked() },
            onNewsItemClickedAction = { viewEffect = MainPageEffect.OpenSingleNewsScreen(it) },
            onAllNewsClickedAction = {
                analyticEvents.trackAllNewsClick()
                viewEffect = MainPageEffect.OpenNewsScreen
            },
            onDealItemClicked = ::onDealItemClicked,
            onFlatItemClicked = ::onFlatItemClicked,
            onHiddenHeaderClicked = { areAllVisible ->
                isHiddenExpanded = !areAllVisible
                val state = onRequestLoaded(news, deals, flats, popularServices, settings)
                viewState = viewState.copy(items = state.items, headerItems = state.headerItems)
            },
            onLoyaltyProgramClickAction = {
                analyticEvents.trackLoyaltyProgramClick()
                viewEffect = MainPageEffect.OpenLoyaltyProgramScreen
            }
        )
    }

    private fun registerDevice() {
        // Runs on the io scheduler with a default observer. Its result is not awaited and never
        // touches viewState.
        settingsRepository.registerDevice().subscribeOn(Schedulers.io())
            .subscribeByDefault(SimpleCompletableObserver())
    }

    private fun onFlatItemClicked(item: FlatModel) {
        needRefreshData = true
        // Flats still AWAITING open the activation screen with the whole model. Any other status
        // opens the details screen by id.
        val effect = if (item.statusType == FlatStatusType.AWAITING) {
            MainPageEffect.OpenActivateFlatScreen(item)
        } else {
            MainPageEffect.OpenFlatDetailsScreen(item.id)
        }
        viewEffect = effect
    }

    private fun onDealItemClicked(deal: DealModel) {
        needRefreshData = true
        viewEffect = MainPageEffect.OpenDealDetailsScreen(deal)
    }

    /**
     * Events not matched here are ignored. FlatSelected hands the chosen flat id to
     * openAdditionalService, which acts on the mode left by the last service click.
     */
    override fun process(viewEvent: MainPageEvent) {
        when (viewEvent) {
            MainPageEvent.AddObjectClicked -> onAddObjectClicked()
            MainPageEvent.OnStart -> loadData()
            is MainPageEvent.FlatSelected -> openAdditionalService(viewEvent.id)
            MainPageEvent.RetryClicked -> loadData()
            is MainPageEvent.ServiceClicked -> onServiceClicked(viewEvent.id)
            else -> Unit
        }
    }

    private fun onAddObjectClicked() {
        needRefreshData = true
        viewEffect = MainPageEffect.OpenAddFlatScreen
    }

    private fun onServiceClicked(id: String) {
        // ALL_SERVICES_ID, the "all services" item's id, is not looked up in popularServices.
        if (id == ALL_SERVICES_ID) {
            analyticEvents.trackAdditionalServicesClick()
            openFlatSelector()
        } else {
            analyticEvents.trackAdditionalServiceClick()
            // An id not found among the cached services stops here, after the tracking call has
            // already fired. The selector then lists only ACTIVE flats whose id, as a string,
            // appears in the service's flatIds.
            val service = popularServices.firstOrNull { it.id == id } ?: return
            val flats = flats
                .filter { it.statusType == FlatStatusType.ACTIVE }
                .filter { service.flatIds.contains(it.id.toString()) }
            clickedServiceId = id
            needSingleService = true
            viewEffect = MainPageEffect.OpenFlatSelector(flats)
        }
    }

    private fun openFlatSelector() {
        needSingleService = false
        val flats = flats.filter { it.statusType == FlatStatusType.ACTIVE }
        // With exactly one active flat the selector is skipped and that flat opens directly. With
        // zero or several active flats the selector opens, even if its list is empty.
        if (flats.size != 1) {
            viewEffect = MainPageEffect.OpenFlatSelector(flats)
        } else {
            openAdditionalService(flats.first().id)
        }
    }

    private fun openAdditionalService(id: Long) {
        val effect = if (needSingleService) {
            MainPageEffect.OpenAdditionalServiceScreen(id.toString(), clickedServiceId ?: "")
        } else {
            MainPageEffect.OpenAdditionalServicesScreen(id.toString())
        }
        viewEffect = effect
    }
}
