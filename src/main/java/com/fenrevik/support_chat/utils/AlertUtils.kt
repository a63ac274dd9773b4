package com.fenrevik.support_chat.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.fenrevik.support_chat.R

/**
 * Вспомогательные функции для показа диалогов и снекбаров
 */
object AlertUtils {


    /**
     * Метод для отображения [Snackbar]
     * @param view view - [View] на которой показываем снекбар
     * @param text text - id строкового ресурса с текстом для отображения
     * @param length length - длина отображения [Snackbar.LENGTH_SHORT]
     */
    @JvmOverloads
    fun showSnackBar(view: View?, @StringRes text: Int, length: Int = Snackbar.LENGTH_SHORT) {
        // A null view returns without showing anything, so callers may pass a view that is already
        // gone.
        Snackbar.make(view ?: return, text, length).show()
    }

    /**
     * Метод для отображения [Snackbar]
     * @param view view - [View] на которой показываем снекбар
     * @param text text - CharSequence с текстом для отображения
     * @param length length - длина отображения [Snackbar.LENGTH_SHORT]
     */
    @JvmOverloads
    fun showSnackBar(view: View?, text: String?, length: Int = Snackbar.LENGTH_SHORT) {
        // A null view returns silently; only with a non-null view does a null text throw
        // NullPointerException.
        Snackbar.make(view ?: return, text!!, length).show()
    }

    /**
     * Метод для отображения [Snackbar]
     * @param view view - [View] на которой показываем снекбар
     * @param text text - id строкового ресурса с текстом для отображения
     */
    fun showSnackBarLong(view: View?, @StringRes text: Int) {
        Snackbar.make(view ?: return, text, Snackbar.LENGTH_LONG)
            .show()
    }

    fun showSnackBarIndefinite(view: View?, @StringRes text: Int) {
        Snackbar.make(view ?: return, text, Snackbar.LENGTH_INDEFINITE)
            .show()
    }

    /**
     * A call with only a text id resolves here rather than to the overload with a defaulted
     * onSubmit. Either way the result is a cancelable dialog.
     */
    fun showSimpleDialog(activity: Context, @StringRes text: Int) {
        showSimpleDialog(activity, activity.getString(text), null)
    }

    /**
     * Метод для отображения [MaterialDialog]
     * @param activity текущее активити
     * @param text id строкового ресурса с текстом для отображения
     */
    fun showSimpleDialog(activity: Context, @StringRes text: Int, onSubmit: (() -> Unit)? = null) {
        showSimpleDialog(activity, activity.getString(text), onSubmit)
    }

    fun showSimpleDialog(
        activity: Context,
        text: String?,
        isCancelable: Boolean,
        onSubmit: (() -> Unit)? = null
    ) {
        // Only an Activity gets a dialog; any other Context shows nothing and the callback never
        // runs. A null text throws here, before the destroyed check.
        if (activity is Activity) {
            val dialog = MaterialDialog.Builder(activity)
                .content(text!!)
                .positiveText(R.string.ok)
                .cancelable(isCancelable)
                .onPositive { _, _ -> onSubmit?.invoke() }
            // A destroyed activity has no window to attach to, so the built dialog is dropped and
            // onSubmit is never called.
            if (!activity.isDestroyed) {
                dialog.show()
            }
        }
    }

    /**
     * Метод для отображения [MaterialDialog]
     * @param activity текущее активити
     * @param text CharSequence с текстом для отображения
     */
    @JvmOverloads
    fun showSimpleDialog(
        activity: Context,
        text: String?,
        onSubmit: (() -> Unit)? = null
    ) {
        // @JvmOverloads together with the default lets Java callers omit onSubmit.
        showSimpleDialog(activity, text, isCancelable = true, onSubmit)
    }

    /**
     * Back press and outside taps do not dismiss it; only the OK button closes it and fires
     * onSubmit.
     */
    fun showSimpleDialogNotCancellable(
        activity: Context,
        text: String?,
        onSubmit: (() -> Unit)? = null
    ) {
        showSimpleDialog(activity, text, isCancelable = false, onSubmit)
    }
}
