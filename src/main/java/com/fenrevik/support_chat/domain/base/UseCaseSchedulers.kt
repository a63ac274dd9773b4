/*
 * The pair of RxJava schedulers that use cases take: one to subscribe on and one to observe
 * results on.
 */
package com.fenrevik.support_chat.domain.base

import io.reactivex.Scheduler

interface UseCaseSchedulers {

    fun getSubscribeScheduler(): Scheduler

    fun getObserveScheduler(): Scheduler
}
