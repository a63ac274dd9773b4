/*
 * Retrofit interface for the profile endpoint, which sends the push token as the token query
 * parameter, e.g. mobile/profile?token=abc.
 */
package com.fenrevik.user.data.service

import com.fenrevik.user.data.entity.UserProfileResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface UserService {

    @GET("mobile/profile")
    fun getProfile(
        @Query("token") pushToken: String
    ): Single<UserProfileResponse>
}
