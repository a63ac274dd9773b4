package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenrevik.support_chat.data.mapper.tempFileModelToEntityMap
import com.fenrevik.support_chat.domain.model.NewMessageModel
import com.fenrevik.support_chat.domain.model.Status
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass
open class MessageEntity : RealmModel {
    @SerializedName(value = "clientUid")
    @Expose
    private var clientUid: String? = null

    @SerializedName(value = "serverUid")
    @Expose
    private var serverUid: String? = null

    @PrimaryKey
    private var id: String? = null;

    @SerializedName(value = "date")
    @Expose
    private var date: Date? = null;

    @SerializedName(value = "isMine")
    @Expose
    private var isMine = false;

    @SerializedName(value = "isReaded")
    @Expose
    private var isReaded = false

    @SerializedName(value = "isEdited")
    @Expose
    private var isEdited = false

    @SerializedName(value = "sender")
    @Expose
    private var sender: SenderEntity? = null;

    @SerializedName(value = "text")
    @Expose
    private var text: String? = null;

    @SerializedName(value = "attachment")
    @Expose
    private var attachments: RealmList<AttachmentEntity>? = null

    private var chatId: String? = null

    private var status: String? = null

    private var tempFileEntity: TempFileEntity? = null

    /**
     * Non-null defaults so a new message has the current date and empty strings instead of null
     * when those keys are absent.
     */
    init {
        date = Date()
        text = ""
        chatId = ""
        status = ""
    }

    fun getClientUid(): String? {
        return clientUid
    }

    fun setClientUid(clientUid: String?) {
        // The id takes the current client uid before it is replaced
        this.clientUid?.let { id = it }
        this.clientUid = clientUid

    }

    fun getServerUid(): String? {
        return serverUid
    }

    fun setServerUid(serverUid: String?) {
        // A null serverUid leaves id untouched; otherwise id prefers clientUid, e.g. clientUid
        // "c1", serverUid "s1" gives id "c1".
        serverUid?.let { id = clientUid?: serverUid }
        this.serverUid = serverUid
    }
    fun setId(id: String?){
        this.id = id
    }
    /**
     * Computed from the uids rather than read from the stored id field.
     */
    fun getId(): String? {
        return clientUid?:serverUid
    }

    fun getDate(): Date? {
        return date
    }

    fun setDate(date: Date?) {
        this.date = date
    }

    fun isMine(): Boolean {
        return isMine
    }

    fun setMine(mine: Boolean) {
        isMine = mine
    }

    fun isReaded(): Boolean {
        return isReaded
    }

    fun setReaded(readed: Boolean) {
        isReaded = readed
    }

    fun isEdited(): Boolean {
        return isEdited
    }

    fun setEdited(edited: Boolean) {
        isEdited = edited
    }

    fun getSender(): SenderEntity? {
        return sender
    }

    fun setSender(sender: SenderEntity?) {
        this.sender = sender
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String) {
        this.text = text
    }

    fun getAttachments(): RealmList<AttachmentEntity>? {
        return attachments
    }

    fun setAttachments(attachments: RealmList<AttachmentEntity>?) {
        this.attachments = attachments
    }

    fun getChatId(): String? {
        return chatId
    }

    fun setChatId(chatId: String) {
        this.chatId = chatId
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun getTempFileEntity(): TempFileEntity? {
        return tempFileEntity
    }

    fun setTempFileEntity(tempFileEntity: TempFileEntity?) {
        this.tempFileEntity = tempFileEntity
    }

    /**
     * Unlike getId, an empty clientUid also falls back to serverUid: clientUid "" with serverUid
     * "s1" gives id "s1".
     */
    fun withId(): MessageEntity {
        id = if (clientUid.isNullOrEmpty()) serverUid else clientUid
        return this
    }

    companion object {
        fun createMessage(newMessageModel: NewMessageModel): MessageEntity {
            // No file model means no temp file on the message.
            val fileEntity = newMessageModel.fileModel?.let { tempFileModelToEntityMap(it) }

            return MessageEntity().apply {
                setClientUid(UUID.randomUUID().toString())
                setChatId(newMessageModel.chatId)
                // Needed because setClientUid only copies the previous uid, which is still null
                // here.
                setId(clientUid)
                setText(newMessageModel.text)
                setTempFileEntity(fileEntity)
                setDate(newMessageModel.date)
                setMine(true)
                setStatus(Status.NEW.name)
            }
        }
    }

}
