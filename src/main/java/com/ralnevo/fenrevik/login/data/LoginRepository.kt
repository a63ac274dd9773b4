/*
 * Contract for the two-step phone login: request a code for a phone, then send it back with the
 * phone to get a token and the user.
 */
package com.ralnevo.fenrevik.login.data

import com.ralnevo.fenrevik.login.data.dto.LoginConfirmCodeResponse
import io.reactivex.Completable
import io.reactivex.Single

interface LoginRepository {

    fun requestCode(phone: String): Completable

    fun sendConfirmCode(phone: String, code: String): Single<LoginConfirmCodeResponse>
}
