/*
 * Fetches promotions through PromotionsService, applying delayForVm and subscribing on the IO
 * scheduler. The list call unwraps the page to its items.
 */
package com.ralnevo.fenrevik.basedeals.news

import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.news.response.SinglePromotionModel
import com.ralnevo.fenrevik.core.PageResponse
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PromotionsRepository @Inject constructor(private val service: PromotionsService) {

    fun getAll(): Single<List<PromotionModel>> {
        return service.getAllAsync()
            .delayForVm()
            .subscribeOn(Schedulers.io())
            .map { it.items }
    }

    /**
     * Looks up by id only, leaving getById to send its default other count of 2.
     */
    fun get(id: String): Single<SinglePromotionModel> {
        return service.getById(id)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

}
