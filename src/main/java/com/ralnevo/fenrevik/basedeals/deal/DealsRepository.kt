/*
 * Wraps DealsService so that every call passes through delayForVm and subscribes on the RxJava IO
 * scheduler. Callers therefore get lazy Single or Completable streams and must choose their own
 * observing thread. The isShare and isShared flags pick the shared-deal variant of a request,
 * either through a separate endpoint or through a 1 or 0 path segment.
 */
package com.ralnevo.fenrevik.basedeals.deal

import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.deal.model.DealPaymentTypeModel
import com.ralnevo.fenrevik.basedeals.deal.model.GroupDealModel
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleDayModel
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DealsRepository @Inject constructor(private val service: DealsService) {

    fun getDeals(): Single<List<DealModel>> = service.getDeals().delayForVm().subscribeOn(Schedulers.io())

    fun getGroupedDeals(): Single<List<GroupDealModel>> =
        service.getGroupedDeals().delayForVm().subscribeOn(Schedulers.io())

    /**
     * A shared deal is read from the dealsshare endpoint and any other deal from deals, and both
     * return the same response type.
     */
    fun getDealDetails(dealId: Long, isShare: Boolean): Single<DealDetailsResponse> =
        if (isShare) {
            service.getShareDealDetails(dealId).delayForVm().subscribeOn(Schedulers.io())
        } else {
            service.getDealDetails(dealId).delayForVm().subscribeOn(Schedulers.io())
        }

    fun getAvailableScheduleForDeal(dealId: Long, isShare: Boolean): Single<Map<String, ScheduleDayModel>> =
        service.getAvailableScheduleForDeal(if (isShare) 1 else 0, dealId)
            .delayForVm()
            .subscribeOn(Schedulers.io())

    fun assignScheduleForDeal(dealId: Long, isShare: Boolean, timeId: Long): Completable =
        service.assignScheduleForDeal(if (isShare) 1 else 0, dealId, timeId)
            .delayForVm()
            .subscribeOn(Schedulers.io())

    /**
     * Takes only the assignment id, with no deal id or share flag, unlike the schedule calls
     * above.
     */
    fun deleteAssignSchedule(scheduleId: Long): Completable =
        service.deleteAssignSchedule(scheduleId).delayForVm().subscribeOn(Schedulers.io())

    fun changeDealName(dealId: Long, isShared: Boolean, name: String): Completable =
        service.changeDealName(dealId, if (isShared) 1 else 0, name)
            .delayForVm()
            .subscribeOn(Schedulers.io())

    /**
     * isVisible true sends the "hide" path segment, and false sends "show".
     */
    fun changeVisibility(dealId: Long, isShared: Boolean, isVisible: Boolean): Completable =
        service.changeHiddenState(dealId, if (isShared) 1 else 0, if (isVisible) "hide" else "show")
            .delayForVm()
            .subscribeOn(Schedulers.io())

    fun getShareDealPaymentTypes(dealId: Long): Single<List<DealPaymentTypeModel>> =
        service.getShareDealPaymentTypes(dealId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
}
