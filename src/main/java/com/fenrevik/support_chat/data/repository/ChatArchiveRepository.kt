/*
 * Wraps the archive endpoints: archive and unarchive pass the chat id straight through, getAll
 * maps the fetched room entities to list item models, and hasArchivedChats reuses that same
 * request.
 */
package com.fenrevik.support_chat.data.repository

import com.fenrevik.support_chat.data.mapper.chatRoomEntityToModelListMapper
import com.fenrevik.support_chat.data.service.ChatArchiveService
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.http.Path

@Reusable
class ChatArchiveRepository @Inject constructor(
    private val service: ChatArchiveService
) {

    fun archive(@Path("id") id: String): Completable = service.archive(id)

    fun unarchive(@Path("id") id: String): Completable = service.unarchive(id)

    fun getAll(): Single<List<SupportChatListItemModel>> =
        service.getAll()
            .map { chatRoomEntityToModelListMapper(it) }

    /**
     * The full list is fetched only to test it, so an empty response yields false.
     */
    fun hasArchivedChats(): Single<Boolean> = service.getAll().map { it.isNotEmpty() }
}
