/*
 * Chat states, each with an order: 1 for ENDED and COMPLETED, 0 for the rest.
 */
package com.fenrevik.support_chat.domain.model

enum class SupportChatStatus(val order: Int) {
    NEW(0),
    IN_PROGRESS(0),
    PROLONGATION(0),
    WAITING(0),
    REWORKING(0),
    ENDED(1),
    COMPLETED(1)

}
