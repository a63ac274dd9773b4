/*
 * Extends the GetContent picker to accept several MIME types: the input string still sets the main
 * type, and EXTRA_MIME_TYPES adds the given list.
 */
package com.fenrevik.support_chat.presentation.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

class DocumentResultContract(
    private val mimeTypes: Array<out String>
) : ActivityResultContracts.GetContent() {

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
}
