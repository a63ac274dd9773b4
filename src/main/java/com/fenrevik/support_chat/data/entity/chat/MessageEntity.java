/*
 * A chat message kept in Realm and read from JSON by Gson, which fills the annotated fields
 * directly and so bypasses the setters. Its identity comes from two uids: getId answers clientUid,
 * else serverUid, while the stored primary key id is written only by setId, withId and as a side
 * effect of setClientUid and setServerUid. createMessage builds a message the user is sending, and
 * withId sets the key from the uids once parsing is done.
 */
package com.fenrevik.support_chat.data.entity.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenrevik.support_chat.domain.model.NewMessageModel;
import com.fenrevik.support_chat.domain.model.Status;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import java.util.Date;
import java.util.UUID;

import static com.fenrevik.support_chat.data.mapper.MapperKt.tempFileModelToEntityMap;

@RealmClass
public class MessageEntity implements RealmModel {
    @SerializedName(value = "clientUid")
    @Expose
    private String clientUid = null;

    @SerializedName(value = "serverUid")
    @Expose
    private String serverUid = null;

    /**
     * Primary key, so no two stored messages share it; no getter reads it, and only the setters
     * and withId write it.
     */
    @PrimaryKey
    private String id = null;

    @SerializedName(value = "date")
    @Expose
    private Date date = null;

    @SerializedName(value = "isMine")
    @Expose
    private boolean isMine = false;

    @SerializedName(value = "isReaded")
    @Expose
    private boolean isReaded = false;

    @SerializedName(value = "isEdited")
    @Expose
    private boolean isEdited = false;

    @SerializedName(value = "sender")
    @Expose
    private SenderEntity sender = null;

    @SerializedName(value = "text")
    @Expose
    private String text = null;

    @SerializedName(value = "attachment")
    @Expose
    private RealmList<AttachmentEntity> attachments = null;

    /**
     * chatId, status and tempFileEntity carry no Gson annotations; createMessage fills them for
     * outgoing messages.
     */
    private String chatId = null;

    /**
     * Holds the name of a Status constant, such as "NEW" from createMessage, and is empty until
     * set.
     */
    private String status = null;

    private TempFileEntity tempFileEntity = null;

    {
        // Defaults for a message built with the no-args constructor: the current time and empty
        // strings in place of null.
        date = new Date();
        text = "";
        chatId = "";
        status = "";
    }

    public String getClientUid() {
        return clientUid;
    }

    /**
     * Only a later assignment touches id: setting "a" then "b" leaves id "a", while the first call
     * leaves id as it was.
     */
    public void setClientUid(String clientUid) {
        // The id takes the current client uid before it is replaced
        if (this.clientUid != null) id = this.clientUid;
        this.clientUid = clientUid;

    }

    public String getServerUid() {
        return serverUid;
    }

    public void setServerUid(String serverUid) {
        // A null serverUid leaves id alone; otherwise clientUid wins, so a message with only
        // serverUid "s1" gets id "s1".
        if (serverUid != null) id = clientUid != null ? clientUid : serverUid;
        this.serverUid = serverUid;
    }
    public void setId(String id){
        this.id = id;
    }
    /**
     * Derived on each call from the uids rather than from the stored id, and unlike withId it
     * returns an empty clientUid as is.
     */
    public String getId() {
        return clientUid != null ? clientUid : serverUid;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public SenderEntity getSender() {
        return sender;
    }

    public void setSender(SenderEntity sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RealmList<AttachmentEntity> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TempFileEntity getTempFileEntity() {
        return tempFileEntity;
    }

    public void setTempFileEntity(TempFileEntity tempFileEntity) {
        this.tempFileEntity = tempFileEntity;
    }

    /**
     * Treats a null or empty clientUid as missing: with clientUid "" and serverUid "s1" it stores
     * "s1", although getId returns "". Returns this for chaining.
     */
    public MessageEntity withId() {
        id = clientUid == null || clientUid.isEmpty() ? serverUid : clientUid;
        return this;
    }

    public static MessageEntity createMessage(NewMessageModel newMessageModel) {
        // Null when the new message has no file.
        TempFileEntity fileEntity = newMessageModel.getFileModel() != null
                ? tempFileModelToEntityMap(newMessageModel.getFileModel()) : null;

        MessageEntity message = new MessageEntity();
        message.setClientUid(UUID.randomUUID().toString());
        message.setChatId(newMessageModel.getChatId());
        // Needed because setClientUid above found no previous uid and left id null.
        message.setId(message.clientUid);
        message.setText(newMessageModel.getText());
        message.setTempFileEntity(fileEntity);
        message.setDate(newMessageModel.getDate());
        message.setMine(true);
        message.setStatus(Status.NEW.name());
        return message;
    }

}
