/*
 * Obtains the device's push token and deletes it, returning the results as Rx types.
 */
package com.fenrevik.push

import com.fenrevik.push.model.PushToken

import io.reactivex.Completable
import io.reactivex.Single

interface PushTokenRepository {
    fun getPushToken(): Single<PushToken>
    fun deletePushToken(): Completable
}
