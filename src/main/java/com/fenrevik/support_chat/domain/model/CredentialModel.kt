/*
 * Immutable pairing of a token string with a boolean flag named hasName.
 */
package com.fenrevik.support_chat.domain.model

class CredentialModel(val token: String, val hasName: Boolean)
