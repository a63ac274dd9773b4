/*
 * Folds each accepted wish into the current state with an accumulator function and streams each
 * resulting state to subscribers.
 */
package com.ralnevo.fenrevik.core.basefature

import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

open class BaseAccumulatorFeature<State : Any, Wish : Any>(
    private var _state: State,
    private val accumulator: (State, Wish) -> State
) : Feature<Wish, State> {

    override val state: State
        get() = _state

    private val wishSubject: PublishSubject<Wish> = PublishSubject.create()

    override fun accept(wish: Wish) {
        wishSubject.onNext(wish)
    }

    /**
     * The scan is seeded with the state at subscribe time, so that seed is emitted first; wishes
     * accepted before any subscription are lost by the PublishSubject.
     */
    override fun subscribe(observer: Observer<in State>) {
        wishSubject
            .scan(_state, { state, wish -> accumulator.invoke(state, wish) })
            .doOnNext { _state = it }
            .subscribe(observer)
    }
}
