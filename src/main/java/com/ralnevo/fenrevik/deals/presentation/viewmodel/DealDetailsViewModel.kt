package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository
import com.ralnevo.fenrevik.basedeals.deal.response.ChecklistState
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.deals.analytics.DealAnalyticEvents
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsMapper
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulType
import com.ralnevo.fenrevik.deals.presentation.view.InspectionStatusItem
import com.ralnevo.fenrevik.deals.presentation.view.InspectionViewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class DealDetailsViewModel @Inject constructor(
        private val repository: DealsRepository,
        private val mapper: DealDetailsMapper,
        private val errorHandler: ErrorHandler,
        private val analyticEvents: DealAnalyticEvents
) : MviViewModel<DealDetailsState, DealDetailsAction>() {

    private var dealId = 0L

    private var isShare = false

    private var isAfterScheduling = false

    private var response: DealDetailsResponse? = null

    private var inspectionStatusObject: InspectionStatusItem? = null

    /**
     * The ids must be stored before loadData, which reads them for the request.
     */
    fun setDealInfo(dealId: Long, isShare: Boolean) {
        this.dealId = dealId
        this.isShare = isShare
        loadData()
    }

    fun loadData() {
        // Already loaded data is reused unless the user is coming back from scheduling
        if (_state.value is DealDetailsState.Data && isAfterScheduling.not()) {
            return
        }
        // Cleared before the request so a later loadData without a new scheduling visit reuses the
        // result.
        isAfterScheduling = false
        repository.getDealDetails(dealId, isShare)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(
                        SimpleSingleObserver<DealDetailsResponse>(errorHandler) {

                            setOnSubscribe {
                                _state.value = DealDetailsState.Progress()
                            }

                            setOnComplete {
                                onRequestFinished(it)
                            }

                            setOnError {
                                _state.value = DealDetailsState.Error(it.message.orEmpty())
                            }
                        }
                )
    }

    private fun onRequestFinished(response: DealDetailsResponse) {
        this.response = response
        val screenObject = mapper.map(response,
            onDocumentsClick = {
                analyticEvents.trackDocumentsClick()
                _action.value = DealDetailsAction(showDocuments = DataAction(it))
            },
            onCheckListClick = {
                _action.value = DealDetailsAction(showChecklistAction = DataAction(it))
            },
            onPotentialClick = {
                _action.value = DealDetailsAction(showPotentialAction = DataAction(it))
            },
            onMessageClick = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(showMessageAction = DataAction(dealId to isShare))
            },
            onUsefulClick = ::processUsefulClick,
            onAssignInspection = ::restoreInspect,
            onNeedInspectionClick = {
                _action.value = DealDetailsAction(needInspectionAction = SimpleAction())
            },
            onInspectionOpen = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(
                    openInspectionAction = OpenInspectionAction(dealId, isShare, isNeedInspection = false,
                        isUserInspection = response.dealObject.checklistState != ChecklistState.None)
                )
            },
            onNeedInspectionOpen = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(
                    openInspectionAction = OpenInspectionAction(dealId, isShare, isNeedInspection = true, isUserInspection = true)
                )
            }
        )
        // Cached so the scheduling calls below can rebuild the inspection block with only its
        // viewType changed.
        inspectionStatusObject = screenObject.inspectionStatus
        _state.value = DealDetailsState.Data(
            screenObject.headerInfo,
            screenObject.topUseful,
            screenObject.inspectionStatus,
            screenObject.listItem
        )
    }

    /**
     * Called from mapper callbacks, which exist only after onRequestFinished has stored response,
     * so response is non-null here.
     */
    private fun processUsefulClick(dealUsefulType: DealUsefulType) {
        when(dealUsefulType) {
            DealUsefulType.PAYMENTS_SCHEDULE -> {
                // The payments-schedule analytic event is sent only for isZnk deals; navigation
                // happens either way.
                if (response!!.deal.isZnk) {
                    analyticEvents.trackPaymentsScheduleClick()
                }
                _action.value = DealDetailsAction(showPaymentsScheduleAction = DataAction(dealId to isShare))
            }
            DealUsefulType.FLAT_REGISTRATION -> {
                analyticEvents.trackRegistrationClick()
                _action.value = DealDetailsAction(flatRegistrationClickAction = SimpleAction())
            }
            DealUsefulType.SERVICE_COMPANY -> {
                analyticEvents.trackServiceCompanyClick()
                // Requires the deal object to have a serviceCompany; it is force-unwrapped.
                _action.value = DealDetailsAction(showServiceCompanyAction = DataAction(response!!.dealObject.serviceCompany!!))
            }
            else -> Unit
        }
    }

    private fun restoreInspect(scheduleId: Long) {
        repository.assignScheduleForDeal(dealId, isShare, scheduleId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    setOnSubscribe {
                        _state.value = DealDetailsState.Progress()
                    }

                    setOnComplete {
                        // Only the inspection status is passed here, switched to INFORMATION; the
                        // cached inspectionStatusObject itself keeps its old viewType.
                        _state.value = DealDetailsState.Data(
                            inspectionStatus = inspectionStatusObject?.copy(viewType = InspectionViewType.INFORMATION)
                        )
                    }

                    setOnError {
                        // On failure the view returns to SCHEDULING so the user can pick another
                        // slot.
                        _state.value = DealDetailsState.Data(
                            inspectionStatus = inspectionStatusObject?.copy(viewType = InspectionViewType.SCHEDULING)
                        )
                        _action.value = DealDetailsAction(
                            errorMessageAction = DataAction("Время уже занято")
                        )
                    }
                }
            )
    }

    /**
     * Only valid once data is loaded and the inspection has a scheduleId; both are
     * force-unwrapped.
     */
    fun onInspectDeleteClicked() {
        val scheduleId = inspectionStatusObject!!.scheduleId!!
        repository.deleteAssignSchedule(scheduleId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    setOnSubscribe {
                        _state.value = DealDetailsState.Progress()
                    }

                    setOnComplete {
                        _state.value = DealDetailsState.Data(
                            inspectionStatus = inspectionStatusObject?.copy(viewType = InspectionViewType.SCHEDULING)
                        )
                    }

                    setOnError {
                        // A failed cancel shows the inspection as still booked (INFORMATION).
                        _state.value = DealDetailsState.Data(
                            inspectionStatus = inspectionStatusObject?.copy(viewType = InspectionViewType.INFORMATION)
                        )
                        _action.value = DealDetailsAction(
                            errorMessageAction = DataAction("Не удалось отменить запись")
                        )
                    }
                }
            )
    }

    fun onRenameClicked() {
        response?.let { _action.value = DealDetailsAction(renameAction = DataAction(it.itemName.orEmpty())) }
    }

    /**
     * Rebuilds the screen from the cached response, dropping any unsaved name shown in the view.
     */
    fun onNameEditingCanceled() {
        response?.let {
            onRequestFinished(it)
        }
    }

    fun onNameEditingDone(newName: String) {
        if (response != null) {
            repository.changeDealName(dealId, isShare, newName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(
                    SimpleCompletableObserver(errorHandler) {
                        setOnSubscribe { _state.value = DealDetailsState.Progress() }
                        setOnError {
                            // The Progress state replaced the data, so the last cached response is
                            // rendered again before the error message.
                            response?.let(::onRequestFinished)
                            _action.value = DealDetailsAction(
                                errorMessageAction = DataAction("Не удалось обновить название")
                            )
                        }
                        setOnComplete {
                            // The renamed copy is rendered locally instead of refetched;
                            // onRequestFinished also stores it as the new cached response.
                            onRequestFinished(response!!.copy(itemName = newName))
                        }
                    }
                )

        }
    }

    fun onMenuClicked() {
        // Does nothing until a response with a deal has been loaded.
        val isHidden = response?.deal?.isHidden ?: return
        _action.value = DealDetailsAction(menuClicked = DataAction(isHidden))
    }

    fun onShowClicked() {
        changeVisibility(isHidden = false)
    }

    fun onHideClicked() {
        changeVisibility(isHidden = true)
    }

    private fun changeVisibility(isHidden: Boolean) {
        repository.changeVisibility(dealId, isShare, isHidden)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    setOnSubscribe { _state.value = DealDetailsState.Progress() }
                    setOnError {
                        response?.let(::onRequestFinished)
                        _action.value = DealDetailsAction(errorMessageAction = DataAction("Не удалось обновить видимость"))
                    }
                    setOnComplete {
                        // As with renaming, the new isHidden value is applied to a copy of the
                        // cached response, which then becomes the cache.
                        onRequestFinished(response!!.copy(deal = response!!.deal.copy(isHidden = isHidden)))
                    }
                }
            )
    }
}
