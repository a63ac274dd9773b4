/*
 * Drives a scheduling screen: it loads the open schedule slots for a deal, turns them into day and
 * time state through the mapper, and remembers the time passed to the mapper's callback. It then
 * assigns that slot to the deal and builds a calendar insert intent for it. setDealInfo must run
 * first, because both repository calls read the deal id and share flag it stores. Results reach
 * the view through the base class's _state and _action on the main thread, and each subscription
 * is added to disposables.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import android.content.Intent
import android.content.res.Resources
import android.provider.CalendarContract

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleDayModel
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleTimeModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.presentation.mapper.ScheduleMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
        private val repository: DealsRepository,
        private val mapper: ScheduleMapper,
        private val errorHandler: ErrorHandler,
        private val resources: Resources
) : MviViewModel<InspectionScheduleState, InspectionScheduleAction>() {


    /**
     * Stays 0 until setDealInfo runs, and both repository calls send whatever value is held here.
     */
    private var dealId: Long = 0
    private var isShare: Boolean = false
    /**
     * Written only by the mapper callback in onRequestFinished; while it is null, confirming does
     * nothing and no calendar intent is built.
     */
    private var selectedTime: ScheduleTimeModel? = null

    fun setDealInfo(dealId: Long, isShare: Boolean) {
        this.dealId = dealId
        this.isShare = isShare

        // Loading starts at once, so the id and flag are assigned before the request reads them.
        loadData()
    }

    fun loadData() {
        val subscriber =
                SimpleSingleObserver<InspectionScheduleState>(errorHandler) {
                    onSubscribe = {
                        _state.value = InspectionScheduleState.Progress()
                    }

                    onComplete = {
                        _state.value = it
                    }

                    onError = {
                        _state.value = InspectionScheduleState.Error(it.message ?: "")
                    }
                }

        repository.getAvailableScheduleForDeal(dealId, isShare = isShare)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    disposables += it
                }
                .map { onRequestFinished(it) }
                .subscribe(subscriber)
    }

    private fun onRequestFinished(data: Map<String, ScheduleDayModel>): InspectionScheduleState {
        // Whenever the mapper invokes the callback, the given time becomes the one to confirm and
        // the day's full date is sent to the view as an action.
        val (days, times) = mapper.map(data) { day, time ->
            selectedTime = time
            _action.value = InspectionScheduleAction(DataAction(day.fullDateValue))
        }
        return InspectionScheduleState.Data(days, times)
    }

    fun onSchedulingConfirmed() {
        // Without a chosen time, the call returns before any request is made.
        val scheduleId = selectedTime?.id ?: return

        val subscriber =
                SimpleCompletableObserver(errorHandler) {
                    onSubscribe = {
                        _state.value = InspectionScheduleState.Progress()
                    }

                    // On success the screen is told to close, and openIntent carries the calendar
                    // intent only when addEventToCalendarIntent returns one.
                    onComplete = {
                        _state.value = InspectionScheduleState.Data()

                        _action.value = InspectionScheduleAction(
                                closeScreenAction = SimpleAction(),
                                openIntent = addEventToCalendarIntent()?.let(::DataAction))
                    }

                    // A failed assignment does not produce an Error state; it resets to an empty
                    // Data state and asks the view to show a failure dialog.
                    onError = {
                        _state.value = InspectionScheduleState.Data()

                        _action.value = InspectionScheduleAction(showFailureDialog = SimpleAction())
                    }
                }

        repository.assignScheduleForDeal(dealId, isShare, scheduleId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    disposables += it
                }
                .subscribe(subscriber)
    }

    internal fun addEventToCalendarIntent(): Intent? {
        val time = selectedTime ?: return null
        // .time gives epoch milliseconds, the unit the calendar begin and end extras take.
        val beginTime = time.startTime.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).time
        val endTime = time.endTime.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).time
        // The event is a timed, private entry marked as free time, with a recurrence rule limited
        // to one occurrence.
        return Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, resources.getString(R.string.calendat_event_title))
                .putExtra(CalendarContract.Events.ALL_DAY, false)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.RRULE, RECURRENCE_RULE)
                .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
    }
}
