/*
 * Retrofit interface for support chat endpoints under mobile/feedback: listing chats, fetching a
 * token, loading history, creating issues, sending, editing and uploading messages, marking reads,
 * rating, and closing chats. Calls that return data emit a Single, while the rest return a
 * Completable that signals only success or failure.
 */
package com.fenrevik.support_chat.data.service

import com.fenrevik.support_chat.data.entity.chat.CreateNewIssueRequestEntity
import com.fenrevik.support_chat.data.entity.chat.GetChatHistoryResponse
import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.data.entity.chat.SendEvaluationRequest
import com.fenrevik.support_chat.data.entity.chat.SendMessageRequestEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportChatService {

    @GET("mobile/feedback/chats")
    fun getChats(): Single<List<SupportChatRoomEntity>>

    @GET("mobile/feedback/token")
    fun getToken(): Single<SupportChatTokenResponse>

    @GET("mobile/feedback/chats/{chatId}")
    fun getChatHistory(
        @Path("chatId") id: String
    ): Single<GetChatHistoryResponse>

    @POST("mobile/feedback/chats/{chatId}/rate")
    fun sendRate(
        @Path("chatId") id: String,
        @Body sendEvaluationRequest: SendEvaluationRequest
    ): Completable

    @POST("mobile/feedback/chats/new")
    fun createNewIssue(@Body body: CreateNewIssueRequestEntity): Single<SupportChatRoomEntity>

    @POST("mobile/feedback/chats/{chatId}/read/{messageId}")
    fun readMessage(
        @Path("chatId") id: String,
        @Path("messageId") messageId: String
    ): Completable

    /**
     * The new text goes in the message query parameter rather than a body, so Retrofit URL-encodes
     * it into the request URL.
     */
    @PATCH("mobile/feedback/chats/{chatId}/message/{messageId}")
    fun updateMessage(
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String,
        @Query("message") text: String
    ): Single<MessageEntity>

    @POST("mobile/feedback/chats/{chatId}/send")
    fun sendMessage(
        @Path("chatId") id: String,
        @Body sendMessageRequest: SendMessageRequestEntity
    ): Single<MessageEntity>

    /**
     * The file part carries its own headers, and clientUid is sent beside it as a named text part.
     */
    @Multipart
    @POST("mobile/feedback/chats/{chatId}/file")
    fun uploadFile(
        @Path("chatId") id: String,
        @Part file: MultipartBody.Part,
        @Part("clientUid") clientUid: RequestBody
    ): Single<MessageEntity>

    /**
     * result becomes a path segment, so its string value selects the endpoint.
     */
    @POST("mobile/feedback/chats/{chatId}/result/{result}")
    fun sendWorkIsAccept(
        @Path("chatId") chatId: String,
        @Path("result") result: String
    ): Completable

    /**
     * Kotlin callers may omit state, and the default is applied at the call site, so Retrofit
     * always receives cancel or a given value.
     */
    @POST("mobile/feedback/chats/{chatId}/close/{state}")
    fun cancelChat(
        @Path("chatId") id: String,
        @Path("state") state: String = "cancel"
    ): Completable
}
