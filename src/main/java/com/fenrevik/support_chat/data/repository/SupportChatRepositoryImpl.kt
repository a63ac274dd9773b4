/*
 * Keeps a local Realm copy of support chats and messages in step with the remote chat service and
 * serves it to the domain layer as reactive streams. Network results are written into Realm inside
 * explicit transactions, and the read streams watch Realm query changesets, copy the rows out and
 * map them to models, so any write here is seen again by open subscribers. Outgoing messages are
 * stored locally first and carry a status string (NEW, SENDING, SENT, ERROR) that the send flow
 * updates by local message id. Server copies of messages are stamped with their chat id and SENT
 * before storage.
 */
package com.fenrevik.support_chat.data.repository

import com.ralnevo.db.RealmProvider
import com.fenrevik.support_chat.data.entity.chat.AttachmentEntity
import com.fenrevik.support_chat.data.entity.chat.CreateNewIssueRequestEntity
import com.fenrevik.support_chat.data.entity.chat.GetChatHistoryResponse
import com.fenrevik.support_chat.data.entity.chat.ImageEntity
import com.fenrevik.support_chat.data.entity.chat.MessageEntity
import com.fenrevik.support_chat.data.entity.chat.SendEvaluationRequest
import com.fenrevik.support_chat.data.entity.chat.SendMessageRequestEntity
import com.fenrevik.support_chat.data.entity.chat.SenderEntity
import com.fenrevik.support_chat.data.entity.chat.SizeEntity
import com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity
import com.fenrevik.support_chat.data.mapper.ChatCombineFunction
import com.fenrevik.support_chat.data.mapper.chatRoomEntityToModelListMapper
import com.fenrevik.support_chat.data.mapper.messageEntityToModelListMapper
import com.fenrevik.support_chat.data.mapper.messageEntityToModelMapper
import com.fenrevik.support_chat.data.mapper.statusMap
import com.fenrevik.support_chat.data.mapper.tempFileModelToEntityMap
import com.fenrevik.support_chat.data.service.SupportChatService
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.model.NewMessageModel
import com.fenrevik.support_chat.domain.model.Status
import com.fenrevik.support_chat.domain.model.SupportChatListItemModel
import com.fenrevik.support_chat.domain.model.SupportChatMessageModel
import com.fenrevik.support_chat.domain.model.SupportChatModel
import com.fenrevik.support_chat.domain.model.SupportChatStatus
import com.fenrevik.support_chat.domain.model.TempFileModel
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.deleteFromRealm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * All reads and writes go through the Realm returned by realmProvider.get(); the schedulers decide
 * which thread subscribes to and observes network work.
 */
class SupportChatRepositoryImpl @Inject constructor(
    private val chatService: SupportChatService,
    private val realmProvider: RealmProvider,
    private val schedulers: UseCaseSchedulers,
    private val combineFunction: ChatCombineFunction
) : SupportChatRepository {

    /**
     * Chats with no last message sort by the current time, so they come before every chat whose
     * last message has a past date.
     */
    override fun getChats(): Observable<List<SupportChatListItemModel>> = subscribeToUpdateChats()
        .subscribeOn(schedulers.getObserveScheduler())
        .map { chats -> chats.sortedByDescending { it.message?.date ?: Date() } }

    /**
     * The response is saved in doAfterSuccess on the observe scheduler, and ignoreElement drops
     * the list so callers see only completion or the network error.
     */
    override fun updateChats(): Completable = chatService.getChats()
        .observeOn(schedulers.getObserveScheduler())
        .doAfterSuccess {
            saveToDb(it)
        }.ignoreElement()

    override fun getChatHistory(chatId: String): Observable<SupportChatModel> =
        subscribeToUpdateMessages(chatId)
            .subscribeOn(schedulers.getObserveScheduler())

    /**
     * Counts stored messages with this chat id, not rooms, so a room saved without any messages
     * still yields false.
     */
    override fun hasChat(id: String): Single<Boolean> = Single.fromCallable {
        val count = realmProvider.get()
            .where(MessageEntity::class.java)
            .equalTo("chatId", id)
            .count()
        return@fromCallable count > 0
    }

    override fun updateChatHistory(chatId: String): Completable =
        chatService.getChatHistory(chatId)
            .observeOn(schedulers.getObserveScheduler())
            .doAfterSuccess { saveHistoryToDb(chatId, it) }
            .ignoreElement()

    /**
     * Each Realm change re-emits the whole date-sorted result, so a message that stays NEW or
     * SENDING is emitted again after every change to any message.
     */
    override fun getAllMessages(): Observable<SupportChatMessageModel> {
        return realmProvider.get()
            .where(MessageEntity::class.java)
            .sort("date")
            .findAll()
            .asChangesetObservable()
            .map { realmProvider.get().copyFromRealm(it.collection) }
            .flatMap { Observable.fromIterable(it) }
            .filter { it.status in listOf(Status.SENDING, Status.NEW).map(Status::name) }
            .map { messageEntityToModelMapper(it) }
    }

    /**
     * The edited message returned by the server is stamped with this chat id and SENT, then stored
     * through saveMessage.
     */
    override fun updateMessage(
        chatId: String,
        serverUid: String,
        text: String
    ): Completable =
        chatService.updateMessage(chatId, serverUid, text)
            .subscribeOn(schedulers.getSubscribeScheduler())
            .map {
                it.apply {
                    withId()
                    this.chatId = chatId
                    this.status = Status.SENT.name
                }
            }
            .flatMapCompletable { saveMessage(it) }

    /**
     * Synchronises rooms with the full server list inside one transaction. With local rooms a, b,
     * c and server rooms b, c, d, room a is deleted and b, c, d are upserted. A server room
     * dropped by processChatEntities is neither deleted nor updated, so its old local copy stays,
     * and messages of deleted rooms are left in place.
     */
    private fun saveToDb(chats: List<SupportChatRoomEntity>) {
        realmProvider.get().run {
            beginTransaction()
            val ids = chats.map { it.id }
            // Remove locally stored chats that the server no longer returns
            where(SupportChatRoomEntity::class.java)
                .findAll()
                .filter { it.id !in ids }
                .map { it.id }
                .let { idList ->
                    where(SupportChatRoomEntity::class.java)
                        .`in`("id", idList.toTypedArray())
                        .findAll()
                        .deleteAllFromRealm()
                }

            copyToRealmOrUpdate(processChatEntities(chats))
            commitTransaction()
        }
    }

    /**
     * Passes ignoreLastMessage as true, so a room that has no last message yet is still stored.
     */
    private fun addToDb(room: SupportChatRoomEntity) {
        realmProvider.get().run {
            beginTransaction()
            copyToRealmOrUpdate(processChatEntities(listOf(room), true))
            commitTransaction()
        }
    }

    /**
     * combineLatest emits nothing until both the rooms and the messages queries have emitted once,
     * then emits again whenever either changes; combineFunction merges the two lists.
     */
    private fun subscribeToUpdateChats(): Observable<List<SupportChatListItemModel>> {
        val realm = realmProvider.get()
        val chatsObservable = realm.where(SupportChatRoomEntity::class.java)
            .findAllAsync()
            .asChangesetObservable()
            .map { realm.copyFromRealm(it.collection) }
            .map(::chatRoomEntityToModelListMapper)

        val allMessagesObservable = realm
            .where(MessageEntity::class.java)
            .findAll()
            .asChangesetObservable()
            .map { realm.copyFromRealm(it.collection) }

        return Observable.combineLatest(
            chatsObservable,
            allMessagesObservable,
            combineFunction
        )
    }

    /**
     * The edited ids are read in the same transaction before the upsert, so server copies never
     * replace local edits that are still waiting to be sent. Room metadata is copied only when the
     * room is already stored locally.
     */
    private fun saveHistoryToDb(chatId: String, response: GetChatHistoryResponse) {
        realmProvider.get().run {
            beginTransaction()

            val editedMessageIds = getEditedMessageIds(this, chatId)

            copyToRealmOrUpdate(
                processMessageEntities(
                    chatId = chatId,
                    messages = response.messages,
                    editedMessageIds = editedMessageIds
                )
            )

            where(SupportChatRoomEntity::class.java)
                .equalTo("id", chatId)
                .findFirst()?.run {
                    status = response.status
                    category = response.category
                    subcategory = response.subcategory
                    place = response.place
                    objectName = response.objectName
                }
            commitTransaction()
        }
    }

    // Ids of sent messages that were edited locally and are not yet synced
    private fun getEditedMessageIds(realm: Realm, chatId: String): List<String> {
        // A message qualifies only when all three tests hold: it has a server uid, its status is
        // NEW and it is flagged as edited.
        return realm.where(MessageEntity::class.java)
            .equalTo("chatId", chatId)
            .findAll()
            .filter { !it.serverUid.isNullOrEmpty() }
            .filter { it.status == Status.NEW.name }
            .filter { it.isEdited }
            .mapNotNull { it.id }
    }

    /**
     * Filters the server history and stamps each kept message with the chat id and SENT. The
     * edited-id test uses each message id before withId() runs. A message whose text is blank and
     * which has no attachments is dropped, while an empty text with one attachment is kept.
     */
    private fun processMessageEntities(
        chatId: String,
        messages: List<MessageEntity>,
        editedMessageIds: List<String>
    ): List<MessageEntity> {
        return messages.asSequence()
            .filter { it.id !in editedMessageIds }
            .filterNot { it.text.isBlank() && it.attachments.isNullOrEmpty() }
            .map { it.withId() }
            .onEach {
                it.chatId = chatId
                it.status = Status.SENT.name
            }
            .toList()
    }

    /**
     * Changes the given entities in place and returns the filtered list: rooms with a null or
     * empty status are dropped, and so are rooms without a last message unless ignoreLastMessage
     * is true.
     */
    private fun processChatEntities(
        chats: List<SupportChatRoomEntity>,
        ignoreLastMessage: Boolean = false
    ): List<SupportChatRoomEntity> {
        return chats
            .filter { !it.status.isNullOrEmpty() }
            .filter { ignoreLastMessage || it.lastMessage != null }
            .onEach {
                it.lastMessage?.withId()?.also { messageEntity ->
                    messageEntity.chatId = it.id
                    messageEntity.status = Status.SENT.name
                }
            }
    }

    /**
     * Child entity types come first in the list, and each type is deleted in its own transaction,
     * so if one type fails the earlier deletions stay committed.
     */
    override fun clearAllData(): Completable = Completable.fromAction {
        realmProvider.get().apply {
            listOf(
                SizeEntity::class.java,
                ImageEntity::class.java,
                AttachmentEntity::class.java,
                SenderEntity::class.java,
                MessageEntity::class.java,
                SupportChatRoomEntity::class.java
            ).forEach {
                beginTransaction()
                where(it).findAll().deleteAllFromRealm()
                commitTransaction()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and upserts the new entity.
     */
    override fun saveNewMessage(newMessageModel: NewMessageModel) {
        MessageEntity.createMessage(newMessageModel)
            .also {
                realmProvider.get().run {
                    beginTransaction()
                    copyToRealmOrUpdate(it)
                    commitTransaction()
                }
            }
    }

    /**
     * Messages come newest first; if the room row is missing or has no status, the emitted model
     * uses SupportChatStatus.NEW.
     */
    private fun subscribeToUpdateMessages(chatId: String): Observable<SupportChatModel> {
        val realm = realmProvider.get()

        val messagesObservable: Observable<List<SupportChatMessageModel>> = realm
            .where(MessageEntity::class.java)
            .equalTo("chatId", chatId)
            .sort("date", Sort.DESCENDING)
            .findAll()
            .asChangesetObservable()
            .map { realm.copyFromRealm(it.collection) }
            .map(::messageEntityToModelListMapper)

        val statusObservable: Observable<RealmResults<SupportChatRoomEntity>> = realm
            .where(SupportChatRoomEntity::class.java)
            .equalTo("id", chatId)
            .findAll()
            .asChangesetObservable()
            .map { it.collection as RealmResults<SupportChatRoomEntity> }

        return Observable.combineLatest(
            messagesObservable,
            statusObservable,
            BiFunction { messages, results ->
                val room = results.firstOrNull()
                SupportChatModel(
                    id = chatId,
                    messages = messages,
                    status = room?.status?.let(::statusMap) ?: SupportChatStatus.NEW,
                    category = room?.category,
                    subcategory = room?.subcategory,
                    place = room?.place,
                    objectName = room?.objectName
                )
            }
        )
    }

    /**
     * clientUid must be non-null: the request entity is built as soon as this method is called,
     * before subscription, and a null throws at that point. With a temp file, only the file and
     * the client uid are sent through uploadFile; otherwise the text request goes to sendMessage.
     * On success the server entity is upserted with this chat id, SENT and the temp file data. The
     * local row, found by the model id, is marked SENDING on subscribe, ERROR on failure and SENT
     * on success.
     */
    override fun sendMessage(
        chatId: String,
        messageModel: SupportChatMessageModel
    ): Completable {
        val requestMessage = SendMessageRequestEntity(
            clientUid = messageModel.clientUid!!,
            date = messageModel.date,
            text = messageModel.text
        )
        return Single.just(requestMessage)
            .flatMap {
                messageModel.tempFileModel
                    ?.let {
                        uploadFile(
                            chatId = chatId,
                            fileModel = it,
                            clientUid = messageModel.clientUid!!
                        )
                    }
                    ?: chatService.sendMessage(chatId, requestMessage)
            }
            .doAfterSuccess {
                realmProvider.get().run {
                    beginTransaction()
                    val finalMessage = it.withId().apply {
                        this.chatId = chatId
                        this.status = Status.SENT.name
                        this.tempFileEntity = messageModel.tempFileModel?.let(::tempFileModelToEntityMap)
                    }

                    copyToRealmOrUpdate(finalMessage)
                    commitTransaction()
                }
            }
            .doOnSubscribe { updateMessageStatus(messageModel.id, Status.SENDING) }
            .doOnError { updateMessageStatus(messageModel.id, Status.ERROR) }
            .doAfterSuccess { updateMessageStatus(messageModel.id, Status.SENT) }
            .ignoreElement()
    }

    /**
     * The local read flag is set at once, when this method is called rather than on subscription,
     * and whatever the server returns; only the serverUid is matched locally.
     */
    override fun readMessage(chatId: String, serverId: String): Completable {
        with(realmProvider.get()) {
            beginTransaction()
            where(MessageEntity::class.java).equalTo("serverUid", serverId).findFirst()?.isReaded = true
            commitTransaction()
        }
        return chatService.readMessage(chatId, serverId)
            .subscribeOn(schedulers.getSubscribeScheduler())
    }

    /**
     * The file and the client uid are sent as two multipart parts.
     */
    private fun uploadFile(
        chatId: String,
        fileModel: TempFileModel,
        clientUid: String
    ): Single<MessageEntity> =
        File(fileModel.path)
            .let {
                MultipartBody.Part.createFormData(
                    "file",
                    fileModel.fileName,
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        it
                    )
                )
            }
            .let {
                val uid = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    clientUid
                )
                chatService.uploadFile(chatId, it, uid)
            }
            .observeOn(schedulers.getSubscribeScheduler())
            .doAfterSuccess {
                // deleteOnExit only schedules the temp copy for deletion when the JVM exits;
                // FILE-type models keep their file.
                if (fileModel.type != TempFileModel.Type.FILE) {
                    File(fileModel.path).deleteOnExit()
                }
            }

    override fun createIssue(
        comment: String,
        newIssueModel: NewIssueModel?
    ): Single<String> {
        // A blank comment is replaced by a fixed default text, because the issue request always
        // carries a message.
        val text = if (comment.isBlank()) {
            "Заявка с мобильного приложения Android"
        } else {
            comment
        }
        // After creation the room is stored and messages written before the chat existed are moved
        // to it; the new room id is the result.
        return CreateNewIssueRequestEntity(
            message = text,
            flatId = newIssueModel?.flatId,
            categoryId = newIssueModel?.categoryId,
            subcategoryId = newIssueModel?.subcategoryId,
            placeId = newIssueModel?.placeId
        )
            .let(chatService::createNewIssue)
            .doAfterSuccess(::addToDb)
            .doAfterSuccess { updateMessagesChatId(it.id) }
            .map(SupportChatRoomEntity::id)
    }

    /**
     * Synchronous lookup by local id; returns null when no row matches.
     */
    override fun getMessage(id: String): SupportChatMessageModel? {
        return realmProvider.get()
            .where(MessageEntity::class.java)
            .equalTo("id", id)
            .findFirst()
            ?.let(::messageEntityToModelMapper)
    }

    /**
     * Deletes at most one message, the first matching the client uid; if none matches, the empty
     * transaction just commits.
     */
    override fun removeMessage(clientId: String): Completable {
        return Completable.fromCallable {
            realmProvider.get().apply {
                beginTransaction()
                where(MessageEntity::class.java)
                    .equalTo("clientUid", clientId)
                    .findFirst()
                    ?.deleteFromRealm()
                commitTransaction()
            }
        }
    }

    /**
     * Setting NEW makes the message pass the filter in getAllMessages again, so the next change
     * emits it for sending.
     */
    override fun resendMessage(clientId: String) {
        realmProvider.get().run {
            beginTransaction()
            val message = where(MessageEntity::class.java)
                .equalTo("clientUid", clientId)
                .findFirst()
            message?.status = Status.NEW.name
            commitTransaction()
        }
    }

    // Messages created before the chat existed have an empty chat id
    private fun updateMessagesChatId(newChatId: String) {
        // Every message with an empty chat id is reassigned, whatever flow created it.
        val realm = realmProvider.get()
        realm.beginTransaction()
        realm.where(MessageEntity::class.java)
            .equalTo("chatId", "")
            .findAll()
            ?.forEach {
                it.chatId = newChatId
            }
        realm.commitTransaction()
    }

    /**
     * Matches the local id, not the server or client uid; if no row matches nothing changes.
     */
    override fun updateMessageStatus(messageId: String, status: Status) {
        realmProvider.get().run {
            beginTransaction()
            where(MessageEntity::class.java)
                .equalTo("id", messageId)
                .findFirst()
                ?.status = status.name
            commitTransaction()
        }
    }

    override fun cancelChat(id: String): Completable {
        return chatService.cancelChat(id)
    }

    override fun sendEvaluation(
        evaluation: Int,
        chatId: String
    ): Completable {
        return chatService.sendRate(
            id = chatId,
            sendEvaluationRequest = SendEvaluationRequest(evaluation)
        )
    }

    override fun sendWorkIsAccept(isAccept: Boolean, chatId: String): Completable {
        // The boolean is sent to the service as the string accept or decline.
        val status = if (isAccept) {
            "accept"
        } else {
            "decline"
        }
        return chatService.sendWorkIsAccept(chatId, status)
    }

    /**
     * Sets NEW and isEdited on a message that already has a server uid, which is what
     * getEditedMessageIds looks for, so a history refresh does not overwrite the edit and
     * getAllMessages picks the message up again. The Completable finishes in the async
     * transaction's success callback.
     */
    override fun updateMessageForUpdate(
        chatId: String,
        editedMessageId: String,
        text: String
    ): Completable = Completable.create { emitter ->
        realmProvider.get()
            .executeTransactionAsync({
                it.where(MessageEntity::class.java)
                    .equalTo("id", editedMessageId).findFirst()
                    ?.apply {
                        this.text = text
                        this.status = Status.NEW.name
                        this.isEdited = true
                    }
            }, {
                emitter.onComplete()
            })
    }

    /**
     * Upserts in an async Realm transaction and completes in its success callback.
     */
    fun saveMessage(messageEntity: MessageEntity): Completable = Completable.create { emitter ->
        realmProvider.get()
            .executeTransactionAsync({
                it.copyToRealmOrUpdate(messageEntity)
            }, {
                emitter.onComplete()
            })
    }.subscribeOn(schedulers.getObserveScheduler())

    /**
     * statusMap turns the domain status into the stored string; if the room is missing nothing is
     * written.
     */
    override fun updateChatStatus(
        chatId: String,
        status: SupportChatStatus
    ): Completable {
        return Completable.fromAction {
            realmProvider.get().run {
                beginTransaction()
                where(SupportChatRoomEntity::class.java)
                    .equalTo("id", chatId)
                    .findFirst()
                    ?.status = statusMap(status)
                commitTransaction()
            }
        }
    }
}
