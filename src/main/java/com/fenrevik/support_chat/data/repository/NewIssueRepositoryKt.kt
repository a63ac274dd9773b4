/*
 * Holds the new-issue settings cache key and its time value, 5 * 60 * 1000 = 300000.
 */
@file:JvmName("NewIssueRepositoryKt")

package com.fenrevik.support_chat.data.repository

internal const val NEW_ISSUE_SETTINGS_KEY = "NEW_ISSUE_SETTINGS_KEY"

internal const val NEW_ISSUE_SETTINGS_TIME = 5 * 60 * 1000L
