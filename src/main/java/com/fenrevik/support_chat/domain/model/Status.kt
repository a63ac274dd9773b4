/*
 * Four message states, declared in ordinal order: NEW, SENDING, SENT and ERROR.
 */
package com.fenrevik.support_chat.domain.model

enum class Status {
  NEW, SENDING, SENT, ERROR
}
