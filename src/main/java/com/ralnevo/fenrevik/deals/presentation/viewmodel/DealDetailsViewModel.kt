/*
 * Loads one deal's details through the repository, maps them into screen state and turns the
 * mapper's click callbacks into one-shot actions for the view. setDealInfo must run first, since
 * every repository call and several navigation actions use the dealId and isShare it stores. Each
 * request shows Progress and then either rebuilds the full Data through onRequestFinished or swaps
 * only the inspection block through dataBuilder. The response, inspectionStatusObject and
 * dataBuilder fields are set by onRequestFinished and read by the later handlers, while
 * isAfterScheduling lets loadData refetch once the user has left for a scheduling or inspection
 * screen.
 */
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

    /**
     * Set only by setDealInfo and passed, together with isShare, to each repository call.
     */
    private var dealId = 0L

    private var isShare = false

    /**
     * Set to true by the scheduling, docs-details and checklist clicks just before they navigate,
     * so the next loadData refetches instead of keeping the current Data.
     */
    private var isAfterScheduling = false

    /**
     * Last response that was mapped; the rename and visibility handlers rebuild state from copies
     * of it. While it is null, the rename, cancel and menu handlers do nothing.
     */
    private var response: DealDetailsResponse? = null

    private var inspectionStatusObject: InspectionStatusItem? = null

    /**
     * Captures the header, top useful block and list from the last mapping so that a later update
     * can replace only the inspection item. It stays null until the first response is mapped.
     */
    private var dataBuilder: ((InspectionStatusItem?) -> DealDetailsState.Data)? = null

    /**
     * Copies the cached inspection item with a new type and keeps every other block from the last
     * mapping. For example, a failed delete re-emits the same screen with the item's type set to
     * INFORMATION. Before any mapping, the result is a Data with only inspectionStatus given.
     */
    private fun dataWithInspection(type: InspectionViewType): DealDetailsState.Data =
        dataBuilder?.invoke(inspectionStatusObject?.copy(type = type))
            ?: DealDetailsState.Data(inspectionStatus = inspectionStatusObject?.copy(type = type))

    /**
     * Stores the identifiers before loading, because loadData reads them for the request.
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
        // Cleared before the request, so later calls reuse this result unless another
        // scheduling-type click sets the flag again.
        isAfterScheduling = false
        // On success the response goes through onRequestFinished. On failure the Error state
        // carries the throwable's message, or an empty string if it has none. The subscription is
        // added to disposables so the ViewModel can dispose it.
        repository.getDealDetails(dealId, isShare)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(
                        SimpleSingleObserver<DealDetailsResponse>(errorHandler) {

                            onSubscribe = {
                                _state.value = DealDetailsState.Progress()
                            }

                            onComplete = {
                                onRequestFinished(it)
                            }

                            onError = {
                                _state.value = DealDetailsState.Error(it.message.orEmpty())
                            }
                        }
                )
    }

    /**
     * The response is stored before mapping so that the callbacks built here, such as
     * processUsefulClick, can read it once the user clicks. Rename cancel and the failure paths
     * call this again with the old response to restore the previous Data without a network call.
     */
    private fun onRequestFinished(response: DealDetailsResponse) {
        this.response = response
        val screenObject = mapper.map(response,
            onDocsClickAction = {
                analyticEvents.trackDocumentsClick()
                _action.value = DealDetailsAction(openDocsScreen = DataAction(it))
            },
            onDocClickAction = {
                _action.value = DealDetailsAction(openDocScreen = DataAction(it))
            },
            onPlanClickAction = {
                _action.value = DealDetailsAction(openImageScreen = DataAction(it))
            },
            onSchedulingClickAction = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(openSchedulingScreen = DataAction(dealId to isShare))
            },
            onUsefulClickAction = ::processUsefulClick,
            onRestoreClickAction = ::restoreInspect,
            onDeleteClickAction = {
                _action.value = DealDetailsAction(showDeleteConfirmDialog = SimpleAction())
            },
            onDocsDetailsClickAction = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(
                    openInspectionDocsScreen = OpenInspectionAction(dealId, isShare, isChecklistFirst = false,
                        hasChecklist = response.dealObject.checklistState != ChecklistState.None)
                )
            },
            openChecklistClickAction = {
                isAfterScheduling = true
                _action.value = DealDetailsAction(
                    openInspectionDocsScreen = OpenInspectionAction(dealId, isShare, isChecklistFirst = true, hasChecklist = true)
                )
            }
        )
        // Cached so the scheduling calls below can rebuild the inspection block with only its
        // type changed.
        inspectionStatusObject = screenObject.inspectionStatus
        // The closure keeps this mapping's blocks, so dataWithInspection reuses them until the
        // next onRequestFinished replaces them.
        dataBuilder = {
            DealDetailsState.Data(screenObject.headerInfo, screenObject.topUseful, it, screenObject.listItem)
        }
        _state.value = DealDetailsState.Data(
            screenObject.headerInfo,
            screenObject.topUseful,
            screenObject.inspectionStatus,
            screenObject.listItem
        )
    }

    /**
     * The response is read with !! because this handler is only reachable through a callback that
     * onRequestFinished creates after it has stored the response. Types not matched here are
     * ignored.
     */
    private fun processUsefulClick(dealUsefulType: DealUsefulType) {
        when(dealUsefulType) {
            DealUsefulType.PAYMENTS_SCHEDULE -> {
                if (response!!.deal.isZnk()) {
                    analyticEvents.trackPaymentsScheduleClick()
                }
                _action.value = DealDetailsAction(openPaymentScheduleScreen = DataAction(dealId to isShare))
            }
            DealUsefulType.FLAT_REGISTRATION -> {
                analyticEvents.trackRegistrationClick()
                _action.value = DealDetailsAction(openFlatRegistrationScreen = SimpleAction())
            }
            DealUsefulType.SERVICE_COMPANY -> {
                analyticEvents.trackServiceCompanyClick()
                _action.value = DealDetailsAction(openServiceCompanyScreen = DataAction(response!!.dealObject.serviceCompany!!))
            }
            else -> Unit
        }
    }

    /**
     * When the assignment succeeds, the inspection block switches to INFORMATION. When it fails,
     * the block goes back to SCHEDULING and a message is shown, so the user can pick another slot.
     */
    private fun restoreInspect(scheduleId: Long) {
        repository.assignScheduleForDeal(dealId, isShare, scheduleId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = DealDetailsState.Progress()
                    }

                    onComplete = {
                        // The inspection status is switched to INFORMATION here; the
                        // cached inspectionStatusObject itself keeps its old type.
                        _state.value = dataWithInspection(InspectionViewType.INFORMATION)
                    }

                    onError = {
                        _state.value = dataWithInspection(InspectionViewType.SCHEDULING)
                        _action.value = DealDetailsAction(
                            showMessage = DataAction("Время уже занято")
                        )
                    }
                }
            )
    }

    fun onInspectDeleteClicked() {
        // Precondition: a mapped inspection item with a scheduleId must exist, or the !! throws
        // before any request is made.
        val scheduleId = inspectionStatusObject!!.scheduleId!!
        repository.deleteAssignSchedule(scheduleId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = DealDetailsState.Progress()
                    }

                    // After the assignment is removed, the block shows SCHEDULING so a new slot
                    // can be booked; on failure it returns to INFORMATION.
                    onComplete = {
                        _state.value = dataWithInspection(InspectionViewType.SCHEDULING)
                    }

                    onError = {
                        _state.value = dataWithInspection(InspectionViewType.INFORMATION)
                        _action.value = DealDetailsAction(
                            showMessage = DataAction("Не удалось отменить запись")
                        )
                    }
                }
            )
    }

    fun onRenameClicked() {
        // Opens the editor pre-filled with the current name, or with an empty string if the name
        // is null.
        response?.let { _action.value = DealDetailsAction(activateNameEditing = DataAction(it.itemName.orEmpty())) }
    }

    fun onNameEditingCanceled() {
        // Re-mapping the unchanged response puts back the Data that the view showed before
        // editing.
        response?.let {
            onRequestFinished(it)
        }
    }

    /**
     * Nothing happens until a response exists. On success the name is applied to a copy of the
     * cached response, with no refetch; on error the old Data is restored and a message is shown.
     */
    fun onNameEditingDone(newName: String) {
        if (response != null) {
            repository.changeDealName(dealId, isShare, newName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(
                    SimpleCompletableObserver(errorHandler) {
                        onSubscribe = { _state.value = DealDetailsState.Progress() }
                        onError = {
                            response?.let(::onRequestFinished)
                            _action.value = DealDetailsAction(
                                showMessage = DataAction("Не удалось обновить название")
                            )
                        }
                        onComplete = {
                            onRequestFinished(response!!.copy(itemName = newName))
                        }
                    }
                )

        }
    }

    fun onMenuClicked() {
        // Returns without an action if nothing has loaded; otherwise the menu learns whether the
        // deal is currently hidden.
        val isHidden = response?.deal?.isHidden ?: return
        _action.value = DealDetailsAction(showPopupMenu = DataAction(isHidden))
    }

    fun onShowClicked() {
        changeVisibility(isHidden = false)
    }

    fun onHideClicked() {
        changeVisibility(isHidden = true)
    }

    /**
     * Works like onNameEditingDone. On success the cached response is copied with the new isHidden
     * value, so the next onMenuClicked offers the opposite option.
     */
    private fun changeVisibility(isHidden: Boolean) {
        repository.changeVisibility(dealId, isShare, isHidden)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = { _state.value = DealDetailsState.Progress() }
                    onError = {
                        response?.let(::onRequestFinished)
                        _action.value = DealDetailsAction(showMessage = DataAction("Не удалось обновить видимость"))
                    }
                    onComplete = {
                        onRequestFinished(response!!.copy(deal = response!!.deal.copy(isHidden = isHidden)))
                    }
                }
            )
    }
}
