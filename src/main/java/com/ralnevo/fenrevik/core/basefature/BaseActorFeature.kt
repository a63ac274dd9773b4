/*
 * Turns each wish into an Observable of effects through the actor, then folds each effect into the
 * state. Optional hooks run on each effect, one before and one after the fold.
 */
package com.ralnevo.fenrevik.core.basefature

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

open class BaseActorFeature<State : Any, Wish : Any, Effect : Any>(
    private var _state: State,
    private val accumulator: (State, Effect) -> State,
    private val actor: (State, Wish) -> Observable<out Effect>,
    var preProcessor: ((Effect, State) -> Unit)? = null,
    var postProcessor: ((Effect, State) -> Unit)? = null
) : Feature<Wish, State> {

    private val wishSubject: PublishSubject<Wish> = PublishSubject.create()

    override val state: State
        get() = _state

    override fun accept(wish: Wish) {
        wishSubject.onNext(wish)
    }

    /**
     * The actor reads the state current when the wish arrives. flatMap interleaves effects from
     * overlapping actor Observables in arrival order. preProcessor sees the state before the fold,
     * and postProcessor sees the state after it.
     */
    override fun subscribe(observer: Observer<in State>) {
        wishSubject
            .flatMap { wish -> actor.invoke(state, wish) }
            .doOnNext { effect -> preProcessor?.invoke(effect, state) }
            // Pairs each new state with the effect that produced it; the seed has no effect
            .scan(Pair(state, null)) { pair: Pair<State, Effect?>, effect: Effect? ->
                Pair(accumulator.invoke(pair.first, effect!!), effect)
            }
            .doOnNext { pair ->
                _state = pair.first
                // Only the seed pair holds a null effect, so the initial emission skips the post
                // hook.
                if (pair.second != null)
                    postProcessor?.invoke(pair.second!!, pair.first)
            }
            .map { it.first }
            .subscribe(observer)
    }

}
