/*
 * Folds effects into the state like the actor-based feature, but also lets callers push effects
 * straight in, bypassing the actor. Actor output and pushed effects are merged into one stream.
 * Each effect passes through the pre hook, the accumulator and the post hook, and each new state
 * is emitted.
 */
package com.ralnevo.fenrevik.core.basefature

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

open class BaseCombineFeature<State : Any, Wish : Any, Effect>(
        private var _state: State,
        private val accumulator: (State, Effect) -> State,
        private val actor: (State, Wish) -> Observable<out Effect>,
        var preProcessor: ((Effect, State) -> Unit)? = null,
        var postProcessor: ((Effect, State) -> Unit)? = null
) : Feature<Wish, State> {

    private val wishSubject: PublishSubject<Wish> = PublishSubject.create()
    /**
     * Carries effects sent through acceptEffect. As a PublishSubject, it drops them while nothing
     * is subscribed.
     */
    private val effectSubject: PublishSubject<Effect> = PublishSubject.create()

    override val state: State
        get() = _state

    override fun accept(wish: Wish) {
        wishSubject.onNext(wish)
    }

    /**
     * Skips the actor, so the effect reaches preProcessor and the accumulator unchanged.
     */
    fun acceptEffect(effect: Effect) {
        effectSubject.onNext(effect)
    }

    override fun subscribe(observer: Observer<in State>) {
        // merge interleaves actor effects and pushed effects in arrival order. The scan seed is
        // the state at subscribe time and is emitted first.
        Observable
                .merge(
                        wishSubject
                                .flatMap { wish -> actor.invoke(state, wish) },
                        effectSubject
                )
                .doOnNext { effect -> preProcessor?.invoke(effect, state) }
                // Pairs each new state with the effect that produced it; the seed has no effect
                .scan(Pair(state, null)) { pair: Pair<State, Effect?>, effect: Effect? ->
                    Pair(accumulator.invoke(pair.first, effect!!), effect)
                }
                .doOnNext { pair ->
                    _state = pair.first
                    // The seed pair carries a null effect, so the post hook does not run for the
                    // initial emission.
                    if (pair.second != null)
                        postProcessor?.invoke(pair.second!!, pair.first)
                }
                .map { it.first }
                .subscribe(observer)
    }

}
