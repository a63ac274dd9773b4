/*
 * Comment screen inputs: a text edit that carries the new value, an attachment tap and a submit
 * tap.
 */
package com.fenrevik.checklist.presentation.state

sealed class ChecklistCommentEvent {
    class CommentChanged(val text: String) : ChecklistCommentEvent()

    object AttachmentClicked : ChecklistCommentEvent()
    object SubmitClicked : ChecklistCommentEvent()
}
