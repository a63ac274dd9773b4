/*
 * Sealed set of two chat input actions; only SetEditableText carries data, the replacement text.
 */
package com.fenrevik.support_chat.presentation.state

sealed class SupportChatEffect {

    object ClearInput : SupportChatEffect()

    class SetEditableText(val text: String) : SupportChatEffect()

}
