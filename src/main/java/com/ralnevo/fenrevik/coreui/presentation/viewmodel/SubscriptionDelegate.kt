/*
 * Lets a class subscribe Observable, Flowable, Single, Maybe and Completable sources under one
 * shared policy and release those subscriptions together through clearDisposables.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer

interface SubscriptionDelegate {

    fun <T> Observable<T>.subscribeByDefault(observer: Observer<T>)

    /**
     * Takes a Consumer rather than a full observer, so only values are handled.
     */
    fun <T> Flowable<T>.subscribeByDefault(observer: Consumer<T>)

    fun <T> Single<T>.subscribeByDefault(observer: SingleObserver<T>)

    fun <T> Maybe<T>.subscribeByDefault(observer: MaybeObserver<T>)

    fun Completable.subscribeByDefault(observer: CompletableObserver)

    fun clearDisposables()

}
