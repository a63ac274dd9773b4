/*
 * Pairs a token string with the push service it belongs to.
 */
package com.fenrevik.push.model

data class PushToken(
    val service : PushService,
    val token: String
)
