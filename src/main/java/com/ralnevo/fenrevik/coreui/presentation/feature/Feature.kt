package com.ralnevo.fenrevik.coreui.presentation.feature

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A part of a screen with its own state (the latest one is replayed to new subscribers) and
 * one-off actions.
 */
abstract class Feature<STATE : Any> {

    protected val stateSubject: BehaviorSubject<STATE> = BehaviorSubject.create()

    private val actionSubject: PublishSubject<ActionEvent> = PublishSubject.create()

    val stateFlowable: Flowable<STATE>
        get() = stateSubject.toFlowable(BackpressureStrategy.LATEST)

    val actionFlowable: Flowable<ActionEvent>
        get() = actionSubject.toFlowable(BackpressureStrategy.BUFFER)

    protected fun setState(state: STATE) {
        stateSubject.onNext(state)
    }

    protected fun doAction(action: ActionEvent) {
        actionSubject.onNext(action)
    }
}
