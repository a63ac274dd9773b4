package com.ralnevo.fenrevik.coreui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.ralnevo.fenrevik.coreui.R

object AlertUtils {

    /**
     * Shows a message with one button (default "OK"); the button runs the action, if any, and
     * closes the alert.
     */
    fun showSimpleAlert(
        context: Context,
        message: String?,
        buttonText: String? = null,
        action: (() -> Unit)? = null
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(buttonText ?: context.getString(R.string.ok)) { dialog, _ ->
            action?.invoke()
            dialog.dismiss()
        }
        .show()

    /**
     * Shows a message with an "OK" button.
     */
    fun showSimpleDialog(activity: Activity, message: String?): AlertDialog =
        showSimpleAlert(activity, message)

    /**
     * Shows the text in a short snackbar; nothing without a view.
     */
    fun showSnackBar(view: View?, text: String?) {
        view ?: return
        Snackbar.make(view, text.orEmpty(), Snackbar.LENGTH_SHORT).show()
    }
}
