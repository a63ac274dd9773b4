/*
 * Field-name constants for ids, date and client and server uids; private, so visible in this file
 * only.
 */
@file:JvmName("SupportChatRepositoryImplKt")

package com.fenrevik.support_chat.data.repository

private const val FIELD_NAME_ID = "id"

private const val FIELD_NAME_DATE = "date"

private const val FIELD_NAME_CHAT_ID = "chatId"

private const val FIELD_NAME_CLIENT_UID = "clientUid"

private const val FIELD_NAME_SERVER_UID = "serverUid"
