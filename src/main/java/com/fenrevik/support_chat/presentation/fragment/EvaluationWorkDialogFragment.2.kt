package com.fenrevik.support_chat.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment

private const val CHAT_ID_ARGS = "CHAT_ID_ARGS"

fun AppCompatDialogFragment.fullScreen() {
    dialog?.window?.attributes?.let { attributes ->
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        // The window applies changed attributes only when they are assigned back.
        dialog?.window?.attributes = attributes
    }
}

fun AppCompatDialogFragment.transparent() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // requestFeature throws once the dialog content is set, so this must run before the view is
    // created.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
}
