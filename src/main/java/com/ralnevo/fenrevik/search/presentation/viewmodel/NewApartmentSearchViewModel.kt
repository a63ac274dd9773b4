/*
 * Drives an apartment search screen by merging the latest state of seven search features into one
 * view state and turning user events into feature calls or one-shot view effects. Each feature
 * stream is tapped with doOnNext to copy values such as the view type, favourite ids, comparable
 * ids and matrix apartments into fields, which the event handlers read later. The init block
 * subscribes to the combined stream first and only then issues the initial loads. Matrix data is
 * loaded in a chain: a houses state with both a complex and a house triggers a matrix load for
 * that house's entrances.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.IViewEffect
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchListState
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewType
import com.ralnevo.fenrevik.search.presentation.feature.search.ApartmentSearchViewTypeFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.ComparisonNewsPublisher
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.FavouritesNewsPublisher
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesFeature
import com.ralnevo.fenrevik.search.presentation.feature.search.MatrixHousesState
import com.ralnevo.fenrevik.search.presentation.feature.searchparams.LoadComplexesFeature
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentSearchViewStateMapper
import com.ralnevo.fenrevik.search.presentation.model.ApartmentSearchFeaturesStates
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEffect
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ComparisonClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.EntranceClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.FavouriteClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.FavouritesClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ListApartmentClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.LoadMore
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.MatrixApartmentClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.MatrixHouseClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.NeedUpdate
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.OpenComparisonClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ParamsChanged
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ParamsClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ResidentialChanged
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewEvent.ViewTypeClicked
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewState
import com.ralnevo.fenrevik.search.presentation.state.ApartmentSearchViewState.RefreshFeature
import io.reactivex.Observable
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * userSearchParams and matrixHousesState are var because events and houses emissions replace them,
 * and retries reuse the latest values.
 */
class NewApartmentSearchViewModel @Inject constructor(
    private var userSearchParams: UserSearchParams,
    private var matrixHousesState: MatrixHousesState,
    private val listFeature: ApartmentSearchListFeature,
    private val matrixHousesFeature: MatrixHousesFeature,
    private val comparisonFeature: ComparisonFeature,
    private val favouritesFeature: FavouritesFeature,
    private val loadComplexesFeature: LoadComplexesFeature,
    private val viewTypeFeature: ApartmentSearchViewTypeFeature,
    private val matrixFeature: MatrixFeature,
    private val viewStateMapper: ApartmentSearchViewStateMapper
) : MviViewModel<ApartmentSearchViewState, ApartmentSearchViewEffect, ApartmentSearchViewEvent>() {

    /**
     * Holds the most recent emitted view type; its starting value List also seeds
     * viewTypeFeature.observe.
     */
    private var viewType: ApartmentSearchViewType = ApartmentSearchViewType.List
    /**
     * Null when no complex is selected; becomes "" when it is passed to the complex selector
     * effect.
     */
    private var matrixComplexId: String? = null
    /**
     * Kept only so a matrix apartment click can be resolved by id without querying the feature.
     */
    private var matrixApartments: List<ApartmentMatrixModel> = emptyList()
    /**
     * Favourite and comparable id caches used to set the flags on a clicked matrix apartment.
     */
    private var favouriteIds: List<String> = emptyList()
    private var comparableIds: List<String> = emptyList()

    init {
        // Uses the first selected complex, or null if the params hold none.
        matrixComplexId = userSearchParams.complexes.firstOrNull()?.id
        // Subscribing here puts the combined stream in place before the load calls below are made.
        observe()
        favouritesFeature.load()
        comparisonFeature.load()
        listFeature.changeParams(userSearchParams)
        loadComplexesFeature.load()
        matrixHousesFeature.changeComplex(matrixComplexId)
    }

    private fun observe() {
        // Each mapped state replaces viewState; no other observer callbacks are set.
        val observer = SimpleObserver<ApartmentSearchViewState> {
            onNext = { viewState = it }
        }

        val publisher: IViewEffect<ApartmentSearchViewEffect> = this
        // combineLatest emits nothing until every one of the seven sources has emitted once, then
        // re-emits on each new value from any source. The doOnNext side effects run per source, so
        // fields update even before that first combined emission. distinctUntilChanged drops a
        // combined state equal to the one before it, and mapping to the view state runs on a new
        // thread.
        val viewStateSource = Observable.combineLatest(
            viewTypeFeature.observe(viewType)
                .doOnNext { this.viewType = it.viewType },
            loadComplexesFeature.observe(),
            comparisonFeature.observe(ComparisonNewsPublisher(publisher))
                .doOnNext { this.comparableIds = it.ids },
            favouritesFeature.observe(FavouritesNewsPublisher(publisher))
                .doOnNext { this.favouriteIds = it.ids },
            listFeature.observe(ApartmentSearchListState(userSearchParams)),
            matrixHousesFeature.observe(matrixHousesState)
                .doOnNext { processMatrixParamsState(it) },
            matrixFeature.observe()
                .doOnNext { matrixApartments = it.models.orEmpty() },
            Function7(::ApartmentSearchFeaturesStates)
        ).distinctUntilChanged()
            .observeOn(Schedulers.newThread())
            .map { viewStateMapper.map(it) }

        viewStateSource.subscribeByDefault(observer)
    }

    /**
     * The state is stored before the early returns so a retry can replay it. For example, a state
     * with a complexId but a null house updates matrixComplexId without loading the matrix, and a
     * null complexId leaves matrixComplexId unchanged.
     */
    private fun processMatrixParamsState(state: MatrixHousesState) {
        matrixHousesState = state
        val complexId = state.complexId ?: return
        matrixComplexId = complexId
        val house = state.house ?: return
        matrixFeature.load(complexId, house, state.entrances)
    }

    override fun process(viewEvent: ApartmentSearchViewEvent) {
        when (viewEvent) {
            is ApartmentSearchViewEvent.RetryClicked -> processRetryClick(viewEvent.features)
            // In Matrix mode, LoadMore is ignored because only the list pages.
            LoadMore -> if (viewType == ApartmentSearchViewType.List) listFeature.loadMore()
            FavouritesClicked -> {
                viewEffect = ApartmentSearchViewEffect.OpenFavouritesScreen
            }
            OpenComparisonClicked -> {
                viewEffect = ApartmentSearchViewEffect.OpenComparisonScreen
            }
            ViewTypeClicked -> viewTypeFeature.toggle()
            is ListApartmentClicked -> viewEffect = ApartmentSearchViewEffect.OpenApartmentScreen(viewEvent.id)
            is FavouriteClicked -> favouritesFeature.toggle(viewEvent.id)
            is ComparisonClicked -> comparisonFeature.toggle(viewEvent.id)
            // The screen that opens depends on the current view type.
            ParamsClicked -> processParamsClick()
            is EntranceClicked -> matrixHousesFeature.toggleEntrance(viewEvent.entrance)
            is MatrixHouseClicked -> matrixHousesFeature.toggleHouse(viewEvent.house)
            is MatrixApartmentClicked -> processMatrixApartmentClick(viewEvent.id)
            is ParamsChanged -> {
                // The new params become the basis for later List retries and the params screen.
                userSearchParams = viewEvent.params
                listFeature.changeParams(userSearchParams)
            }
            is NeedUpdate -> if (viewEvent.need) {
                // Only favourites and comparison reload; a false flag does nothing.
                onStart()
            }
            is ResidentialChanged -> {
                // The field is set right away, ahead of any houses emission, so a params click
                // opens the selector with the new id.
                matrixComplexId = viewEvent.id
                matrixHousesFeature.changeComplex(viewEvent.id)
            }
        }
    }

    /**
     * Features reload in list order; a feature that appears twice is reloaded twice.
     */
    private fun processRetryClick(features: List<RefreshFeature>) {
        features.forEach { feature ->
            when (feature) {
                RefreshFeature.Favourites -> favouritesFeature.load()
                RefreshFeature.Comparison -> comparisonFeature.load()
                RefreshFeature.Complexes -> loadComplexesFeature.load()
                RefreshFeature.List -> listFeature.changeParams(userSearchParams)
                RefreshFeature.Matrix -> {
                    // Replays the last stored houses state, so the matrix reloads only if that
                    // state had both a complex and a house.
                    processMatrixParamsState(matrixHousesState)
                }
                // Uses the complex id from the stored houses state rather than matrixComplexId,
                // and the two can differ after a ResidentialChanged event.
                RefreshFeature.Houses -> matrixHousesFeature.changeComplex(matrixHousesState.complexId)
            }
        }
    }

    /**
     * List mode opens the search params screen with the current params, and Matrix mode opens the
     * complex selector with the matrix complex id.
     */
    private fun processParamsClick() {
        val effect: ApartmentSearchViewEffect = when (viewType) {
            ApartmentSearchViewType.List -> ApartmentSearchViewEffect.OpenSearchParamsScreen(userSearchParams)
            ApartmentSearchViewType.Matrix -> ApartmentSearchViewEffect.OpenComplexSelectorScreen(matrixComplexId.orEmpty())
        }
        viewEffect = effect
    }

    private fun processMatrixApartmentClick(id: String) {
        // An id that is not in the cached matrix apartments is ignored.
        val apartment = matrixApartments.find { it.id == id } ?: return
        // The model's flags are overwritten from the cached id lists, so the opened screen shows
        // the current favourite and comparison status.
        val newApartment = apartment.copy(
            isFavourite = favouriteIds.contains(apartment.id),
            isComparable = comparableIds.contains(apartment.id)
        )
        viewEffect = ApartmentSearchViewEffect.OpenMatrixApartmentScreen(newApartment, 2)
    }

    /**
     * Reloads favourites and comparison; it is also called from a NeedUpdate event with need set
     * to true.
     */
    fun onStart() {
        favouritesFeature.load()
        comparisonFeature.load()
    }
}
