/*
 * Retrofit interface with a single GET for the settings response that lists new-issue places and
 * categories.
 */
package com.fenrevik.support_chat.data.service

import com.fenrevik.support_chat.data.entity.newissue.NewIssueSettingResponse
import io.reactivex.Single
import retrofit2.http.GET

interface NewIssueService {

    @GET("mobile/feedback/chats/settings")
    fun getSettings(): Single<NewIssueSettingResponse>
}
