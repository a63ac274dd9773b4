/*
 * Private string keys for a new-issue request and its result.
 */
package com.fenrevik.support_chat.presentation.router

private const val NEW_ISSUE_REQUEST_KEY = "NEW_ISSUE_REQUEST_KEY"
private const val NEW_ISSUE_RESULT = "NEW_ISSUE_RESULT"
