/*
 * Retrofit endpoints for phone login, with paths relative to the configured base URL. The JSON
 * bodies map through the Gson annotations on the DTOs.
 */
package com.ralnevo.fenrevik.login.data

import com.ralnevo.fenrevik.login.data.dto.LoginConfirmCodeResponse
import com.ralnevo.fenrevik.login.data.dto.LoginConfirmRequest
import com.ralnevo.fenrevik.login.data.dto.LoginSendPhoneRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LoginService {

    /**
     * The Completable completes on a successful HTTP response and ignores any body. It errors on a
     * failure status.
     */
    @POST("mobile/auth/login")
    fun requestCode(@Body request: LoginSendPhoneRequest): Completable

    /**
     * Parses the success body into a token and user.
     */
    @POST("mobile/auth/confirmCode")
    fun confirmCode(@Body request: LoginConfirmRequest): Single<LoginConfirmCodeResponse>
}
