/*
 * Implements the subscription policy by moving every source's emissions onto the Android main
 * thread and storing each resulting Disposable in one CompositeDisposable. Clearing that composite
 * disposes all tracked subscriptions, which MviViewModel does in onCleared.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign

class SubscriptionDelegateImpl : SubscriptionDelegate {

    /**
     * Shared by all five subscribe methods; only clearDisposables empties it.
     */
    private val disposables = CompositeDisposable()

    override fun <T> Observable<T>.subscribeByDefault(observer: Observer<T>) {
        this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .subscribe(observer)
    }

    override fun <T> Flowable<T>.subscribeByDefault(observer: Consumer<T>) {
        // The Consumer overload returns its Disposable directly, so it is added after subscribing.
        val disposable = this
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables += disposable
    }

    override fun <T> Single<T>.subscribeByDefault(observer: SingleObserver<T>) {
        this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .subscribe(
                observer
            )
    }

    override fun Completable.subscribeByDefault(observer: CompletableObserver) {
        this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .subscribe(
                observer
            )
    }

    override fun <T> Maybe<T>.subscribeByDefault(observer: MaybeObserver<T>) {
        this.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .subscribe(
                observer
            )
    }

    /**
     * clear disposes everything tracked but leaves the composite usable for later subscriptions.
     */
    override fun clearDisposables() {
        disposables.clear()
    }

}
