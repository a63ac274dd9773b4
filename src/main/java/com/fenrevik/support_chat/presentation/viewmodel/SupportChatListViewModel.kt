package com.fenrevik.support_chat.presentation.viewmodel

/**
 * Each value equals its constant's name; renaming changes the stored key.
 */
private const val CHAT_ARCHIVE_REQUEST_KEY = "CHAT_ARCHIVE_REQUEST_KEY"
private const val CHAT_ARCHIVE_CHANGED = "CHAT_ARCHIVE_CHANGED"
