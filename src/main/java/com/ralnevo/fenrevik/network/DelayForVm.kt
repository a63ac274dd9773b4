package com.ralnevo.fenrevik.network

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * A short pause before the result reaches the view model, so a progress view shown for a call does not flicker.
 */
private const val VM_DELAY_MS = 300L

fun <T> Single<T>.delayForVm(): Single<T> = delay(VM_DELAY_MS, TimeUnit.MILLISECONDS)

fun Completable.delayForVm(): Completable = delay(VM_DELAY_MS, TimeUnit.MILLISECONDS)
