/*
 * Bridges the callback-based token calls of Firebase Messaging into Rx. Fetching yields a token
 * tagged as Firebase, and deleting completes once Firebase reports success.
 */
package com.fenrevik.push

import com.google.firebase.messaging.FirebaseMessaging
import com.fenrevik.push.model.PushService
import com.fenrevik.push.model.PushToken

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PushTokenRepositoryImpl @Inject constructor() : PushTokenRepository {
    override fun getPushToken(): Single<PushToken> {
        // The Firebase request starts only when the Single is subscribed, and it runs again on
        // each new subscription. A failure from the task becomes the Single's error.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    emitter.onSuccess(PushToken(PushService.FIREBASE, it))
                }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    override fun deletePushToken(): Completable {
        // Deletion returns no value, so the Completable just completes on success; any failure is
        // passed on through onError.
        return Completable.create { emitter ->
            FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener {
                    emitter.onComplete()
                }
                .addOnFailureListener { emitter.onError(it) }
        }
    }
}
