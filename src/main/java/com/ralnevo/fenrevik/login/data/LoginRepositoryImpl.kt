/*
 * Implements the login contract by wrapping each request in its DTO and passing it to the Retrofit
 * service. The work is subscribed on the RxJava IO scheduler.
 */
package com.ralnevo.fenrevik.login.data

import com.ralnevo.fenrevik.login.data.dto.LoginConfirmCodeResponse
import com.ralnevo.fenrevik.login.data.dto.LoginConfirmRequest
import com.ralnevo.fenrevik.login.data.dto.LoginSendPhoneRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class LoginRepositoryImpl @Inject constructor(private val service: LoginService)
    : LoginRepository {

    /**
     * Nothing is sent until the Completable is subscribed, and it then runs on an IO thread.
     */
    override fun requestCode(phone: String): Completable {
        return service.requestCode(LoginSendPhoneRequest(phone))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The code must be a decimal integer string, for example "042" is sent as 42. Otherwise toInt
     * throws here, at call time, before a Single exists.
     */
    override fun sendConfirmCode(phone: String, code: String): Single<LoginConfirmCodeResponse> {
        return service.confirmCode(
                LoginConfirmRequest(
                        phone,
                        code.toInt()
                )
        )
                .subscribeOn(Schedulers.io())
    }
}
