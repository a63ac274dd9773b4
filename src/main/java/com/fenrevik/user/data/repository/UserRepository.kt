/*
 * Loads the user profile by first getting the push token and then calling the profile endpoint
 * with that token.
 */
package com.fenrevik.user.data.repository

import com.fenrevik.push.PushTokenRepository
import com.fenrevik.user.data.entity.UserProfileResponse
import com.fenrevik.user.data.service.UserService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserRepository @Inject constructor(
	private val service: UserService,
	private val pushTokenRepository: PushTokenRepository
) {

	fun getProfile(): Single<UserProfileResponse> {
		// The request starts only after getPushToken emits, and an error there fails the whole
		// Single. Only the network call is moved to the io scheduler.
		return pushTokenRepository.getPushToken().flatMap { pushToken ->
			service.getProfile(pushToken.token)
				.subscribeOn(Schedulers.io())
		}
	}
}
