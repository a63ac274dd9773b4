/*
 * Upload state of an attachment; only Uploaded carries the server hash, which removal needs.
 */
package com.fenrevik.attachment.feature

sealed class State {
    object Uploading : State()

    object Error : State()

    class Uploaded(val hash: String) : State()
}
