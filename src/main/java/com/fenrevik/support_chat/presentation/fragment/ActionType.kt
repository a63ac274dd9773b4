/*
 * Two action kinds, RETRY and DELETE, with no attached data.
 */
package com.fenrevik.support_chat.presentation.fragment

enum class ActionType {
    RETRY, DELETE
}
