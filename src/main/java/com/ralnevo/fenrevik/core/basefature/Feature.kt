/*
 * Accepts wishes as a Consumer, emits states as a source, and exposes the current state.
 */
package com.ralnevo.fenrevik.core.basefature

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

interface Feature<Wish : Any, State : Any> : Consumer<Wish>, ObservableSource<State> {
    val state: State
}
