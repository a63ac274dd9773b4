/*
 * Logs the user out as one sequential Completable: unregister the device on the server, wipe the
 * local Realm database, then clear stored credentials and profile fields and cancel favourite and
 * comparison syncing. Each step starts only after the previous one completes, so local data stays
 * if an earlier step fails.
 */
package com.ralnevo.fenrevik.basedeals

import com.ralnevo.db.RealmProvider
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.core.Settings
import com.fenrevik.push.PushTokenRepository
import io.reactivex.Completable
import javax.inject.Inject

class LogoutCommand @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val settings: Settings,
    private val realmProvider: RealmProvider,
    private val favouriteRepository: FavouriteRepository,
    private val comparisonRepository: ComparisonRepository,
    private val pushTokenRepository: PushTokenRepository
) {

    fun logout(): Completable {
        val deleteRealmDb = Completable.create {
            val realm = realmProvider.get()
            // deleteAll runs inside a transaction because Realm only allows writes within one.
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            it.onComplete()
        }
        val removeLocalUserData = Completable.fromCallable {
            settings.isPushEnabled = false
            settings.token = ""
            settings.pinCode = ""
            settings.payEmail = ""
            settings.userName = ""
            settings.userPhoneNumber = ""
            settings.isAuthorizedUser = false
            favouriteRepository.cancelSync()
            comparisonRepository.cancelSync()
        }
        // If unregistering fails, deleting the push token runs instead; an error from that
        // fallback ends the chain before any local data is removed.
        return settingsRepository.unregisterDevice()
            .onErrorResumeNext { pushTokenRepository.deletePushToken() }
            .andThen(deleteRealmDb)
            .andThen(removeLocalUserData)
    }
}
