/*
 * Retrofit interface for chat archiving: PUT archives and DELETE unarchives the chat whose id
 * fills the path, and GET lists archived chats as room entities.
 */
package com.fenrevik.support_chat.data.service

import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChatArchiveService {

    @PUT("mobile/feedback/chats_archived/{id}")
    fun archive(@Path("id") id: String): Completable

    @DELETE("mobile/feedback/chats_archived/{id}")
    fun unarchive(@Path("id") id: String): Completable

    @GET("mobile/feedback/chats_archived")
    fun getAll(): Single<List<SupportChatRoomEntity>>
}
