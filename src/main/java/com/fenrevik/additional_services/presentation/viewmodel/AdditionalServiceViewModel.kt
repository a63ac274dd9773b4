package com.fenrevik.additional_services.presentation.viewmodel

import com.fenrevik.additional_services.presentation.feature.SpecificFieldsState

import io.reactivex.Flowable

private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"

/**
 * Null becomes a stream that completes without emitting.
 */
private fun <T> Flowable<T>?.orEmpty() = this ?: Flowable.empty()

/**
 * Null emits one default state.
 */
private fun Flowable<SpecificFieldsState>?.orDefault() =
    this ?: Flowable.just(SpecificFieldsState())
